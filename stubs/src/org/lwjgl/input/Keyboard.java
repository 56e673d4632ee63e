// Stand-in for LWJGL 2's Keyboard (stubs/): only what the mod and the host use; fed by the host's events instead of a device.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

/** The keyboard: LWJGL 2 key codes and names, a down state per key, and a queue of events. */
public class Keyboard {
    public static final int KEY_NONE = 0;
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_W = 17;
    public static final int KEY_LCONTROL = 29;
    public static final int KEY_A = 30;
    public static final int KEY_S = 31;
    public static final int KEY_D = 32;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_SPACE = 57;
    public static final int KEY_F3 = 61;
    public static final int KEY_UP = 200;
    public static final int KEY_LEFT = 203;
    public static final int KEY_RIGHT = 205;
    public static final int KEY_DOWN = 208;
    public static final int KEY_DELETE = 211;

    public static final int KEYBOARD_SIZE = 256;

    private static final String[] NAMES = new String[KEYBOARD_SIZE];
    /** The character a key types without shift, or 0. */
    private static final char[] CHARS = new char[KEYBOARD_SIZE];

    static {
        name(0, "NONE");
        name(1, "ESCAPE");
        String digits = "1234567890";
        for (int i = 0; i < 10; i++) name(2 + i, digits.substring(i, i + 1), digits.charAt(i));
        name(14, "BACK", '\b');
        letters(16, "QWERTYUIOP");
        name(29, "LCONTROL");
        letters(30, "ASDFGHJKL");
        name(42, "LSHIFT");
        letters(44, "ZXCVBNM");
        name(57, "SPACE", ' ');
        name(61, "F3");
        name(200, "UP");
        name(203, "LEFT");
        name(205, "RIGHT");
        name(208, "DOWN");
        name(211, "DELETE");
    }

    private static void name(int code, String name) {
        name(code, name, (char) 0);
    }

    private static void name(int code, String name, char character) {
        NAMES[code] = name;
        CHARS[code] = character;
    }

    private static void letters(int firstCode, String letters) {
        for (int i = 0; i < letters.length(); i++) {
            char c = letters.charAt(i);
            name(firstCode + i, String.valueOf(c), Character.toLowerCase(c));
        }
    }

    private static final class Event {
        final int key;
        final char character;
        final boolean state;

        Event(int key, char character, boolean state) {
            this.key = key;
            this.character = character;
            this.state = state;
        }
    }

    private static final boolean[] down = new boolean[KEYBOARD_SIZE];
    private static final Deque<Event> queue = new ArrayDeque<>();
    private static Event current = new Event(0, (char) 0, false);
    private static boolean repeatEvents;

    /** The key's LWJGL name, such as "W", "SPACE" or "LSHIFT"; null for a code without one. */
    public static String getKeyName(int key) {
        return key >= 0 && key < KEYBOARD_SIZE ? NAMES[key] : null;
    }

    /** The code of a key name, KEY_NONE when there is none. */
    public static int getKeyIndex(String name) {
        for (int i = 0; i < KEYBOARD_SIZE; i++) {
            if (name.equals(NAMES[i])) return i;
        }
        return KEY_NONE;
    }

    public static boolean isKeyDown(int key) {
        return key >= 0 && key < KEYBOARD_SIZE && down[key];
    }

    public static boolean areRepeatEventsEnabled() {
        return repeatEvents;
    }

    public static void enableRepeatEvents(boolean enable) {
        repeatEvents = enable;
    }

    /** Moves to the next event; false when none is left. */
    public static boolean next() {
        Event e = queue.poll();
        if (e == null) return false;
        current = e;
        return true;
    }

    public static int getEventKey() {
        return current.key;
    }

    public static boolean getEventKeyState() {
        return current.state;
    }

    public static char getEventCharacter() {
        return current.character;
    }

    /** Host: the character a key types without shift (0 for none). */
    public static char getKeyCharacter(int key) {
        return key >= 0 && key < KEYBOARD_SIZE ? CHARS[key] : 0;
    }

    /** Host: a key goes down or up, typing the given character; the down state changes at once. */
    public static void pushEvent(int key, char character, boolean state) {
        if (key >= 0 && key < KEYBOARD_SIZE) down[key] = state;
        queue.add(new Event(key, character, state));
    }
}
