// Stand-in for LWJGL 2's Keyboard (stubs/): only what the mod and the host use; fed by the host's events instead of a device.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

/** The keyboard: LWJGL 2 key codes and names, a down state per key, and a queue of events. */
public class Keyboard {
    public static final int KEY_NONE = 0;
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_1 = 2;
    public static final int KEY_2 = 3;
    public static final int KEY_3 = 4;
    public static final int KEY_4 = 5;
    public static final int KEY_5 = 6;
    public static final int KEY_6 = 7;
    public static final int KEY_7 = 8;
    public static final int KEY_8 = 9;
    public static final int KEY_9 = 10;
    public static final int KEY_0 = 11;
    public static final int KEY_BACK = 14;
    public static final int KEY_Q = 16;
    public static final int KEY_W = 17;
    public static final int KEY_E = 18;
    public static final int KEY_R = 19;
    public static final int KEY_T = 20;
    public static final int KEY_Y = 21;
    public static final int KEY_U = 22;
    public static final int KEY_I = 23;
    public static final int KEY_O = 24;
    public static final int KEY_P = 25;
    public static final int KEY_RETURN = 28;
    public static final int KEY_LCONTROL = 29;
    public static final int KEY_A = 30;
    public static final int KEY_S = 31;
    public static final int KEY_D = 32;
    public static final int KEY_F = 33;
    public static final int KEY_G = 34;
    public static final int KEY_H = 35;
    public static final int KEY_J = 36;
    public static final int KEY_K = 37;
    public static final int KEY_L = 38;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_Z = 44;
    public static final int KEY_X = 45;
    public static final int KEY_C = 46;
    public static final int KEY_V = 47;
    public static final int KEY_B = 48;
    public static final int KEY_N = 49;
    public static final int KEY_M = 50;
    public static final int KEY_SPACE = 57;
    public static final int KEY_F3 = 61;
    public static final int KEY_RCONTROL = 157;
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
        name(12, "MINUS", '-');
        name(13, "EQUALS", '=');
        name(14, "BACK", '\b');
        name(15, "TAB", '\t');
        letters(16, "QWERTYUIOP");
        name(26, "LBRACKET", '[');
        name(27, "RBRACKET", ']');
        name(28, "RETURN", '\r');
        name(29, "LCONTROL");
        letters(30, "ASDFGHJKL");
        name(39, "SEMICOLON", ';');
        name(40, "APOSTROPHE", '\'');
        name(41, "GRAVE", '`');
        name(42, "LSHIFT");
        name(43, "BACKSLASH", '\\');
        letters(44, "ZXCVBNM");
        name(51, "COMMA", ',');
        name(52, "PERIOD", '.');
        name(53, "SLASH", '/');
        name(54, "RSHIFT");
        name(56, "LMENU");
        name(57, "SPACE", ' ');
        for (int i = 0; i < 10; i++) name(59 + i, "F" + (i + 1));
        name(87, "F11");
        name(88, "F12");
        name(157, "RCONTROL");
        name(184, "RMENU");
        name(199, "HOME");
        name(200, "UP");
        name(201, "PRIOR");
        name(203, "LEFT");
        name(205, "RIGHT");
        name(207, "END");
        name(208, "DOWN");
        name(209, "NEXT");
        name(210, "INSERT");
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
