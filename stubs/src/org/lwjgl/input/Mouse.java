// Stand-in for LWJGL 2's Mouse (stubs/): only what the mod and the host use; fed by the host's events instead of a device.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The mouse: position in display pixels (y counts up from the bottom edge), buttons held, and a
 * queue of events.
 */
public class Mouse {
    private static final class Event {
        final int button;
        final boolean state;
        final int x;
        final int y;
        final int dWheel;

        Event(int button, boolean state, int x, int y, int dWheel) {
            this.button = button;
            this.state = state;
            this.x = x;
            this.y = y;
            this.dWheel = dWheel;
        }
    }

    private static final boolean[] down = new boolean[16];
    private static final Deque<Event> queue = new ArrayDeque<>();
    private static Event current = new Event(-1, false, 0, 0, 0);
    private static int x;
    private static int y;

    public static boolean isButtonDown(int button) {
        return button >= 0 && button < down.length && down[button];
    }

    /** Moves to the next event; false when none is left. */
    public static boolean next() {
        Event e = queue.poll();
        if (e == null) return false;
        current = e;
        return true;
    }

    /** The button that changed, or -1 for a move or a wheel turn. */
    public static int getEventButton() {
        return current.button;
    }

    public static boolean getEventButtonState() {
        return current.state;
    }

    public static int getEventX() {
        return current.x;
    }

    public static int getEventY() {
        return current.y;
    }

    public static int getEventDWheel() {
        return current.dWheel;
    }

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }

    /**
     * Host: the mouse is at x, y (display pixels, y up from the bottom); button goes down or up
     * (-1: none changes). Position and buttons change at once.
     */
    public static void pushEvent(int button, boolean state, int x, int y) {
        if (button >= 0 && button < down.length) down[button] = state;
        Mouse.x = x;
        Mouse.y = y;
        queue.add(new Event(button, button >= 0 && state, x, y, 0));
    }

    /** Host: the wheel turns where the mouse is (positive: away from the user, up the page). */
    public static void pushWheel(int dWheel) {
        queue.add(new Event(-1, false, x, y, dWheel));
    }
}
