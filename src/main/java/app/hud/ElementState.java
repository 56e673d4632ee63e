/*
 * Holds an element's position and flags, converting to and from an int array of x, y, enabled,
 * visible, with flags as 1 or 0.
 */
package app.hud;

public class ElementState {
    public int x;
    public int y;
    public boolean enabled;
    public boolean visible;

    ElementState() {
        this(0, 0, false, false);
    }

    ElementState(int x, int y, boolean enabled, boolean visible) {
        this.x = x;
        this.y = y;
        this.enabled = enabled;
        this.visible = visible;
    }

    public static ElementState fromArray(int[] values) {
        int x = values.length > 0 ? values[0] : 0;
        int y = values.length > 1 ? values[1] : 0;
        boolean enabled = values.length > 2 && values[2] == 1;
        // Missing entries default to 0 or false, except visible, which is true when absent: {5, 7,
        // 1} gives x 5, y 7, enabled and visible.
        boolean visible = values.length <= 3 || values[3] == 1;
        return new ElementState(x, y, enabled, visible);
    }

    public int[] toArray() {
        return new int[]{x, y, enabled ? 1 : 0, visible ? 1 : 0};
    }
}
