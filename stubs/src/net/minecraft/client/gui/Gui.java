// Stand-in for Minecraft 1.8.9's Gui (stubs/): only what the mod and the host use; rectangles and buttons are recorded instead of rendered.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing helpers. Rectangles and buttons drawn since the host last cleared the lists are kept in
 * {@link #drawnRects} and {@link #drawnButtons}; strings go to the FontRenderer's list.
 */
public class Gui {
    /** A filled rectangle; a gradient has its top and bottom colours, a plain fill the same twice. */
    public static final class Rect {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;
        public final int topColor;
        public final int bottomColor;

        public Rect(int left, int top, int right, int bottom, int topColor, int bottomColor) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.topColor = topColor;
            this.bottomColor = bottomColor;
        }

        @Override
        public String toString() {
            return left + "," + top + " to " + right + "," + bottom + " #" + Integer.toHexString(topColor)
                    + (topColor != bottomColor ? "-#" + Integer.toHexString(bottomColor) : "");
        }
    }

    /** A button as drawn. */
    public static final class DrawnButton {
        public final int id;
        public final String text;
        public final int x;
        public final int y;
        public final int width;
        public final int height;
        public final boolean enabled;

        public DrawnButton(int id, String text, int x, int y, int width, int height, boolean enabled) {
            this.id = id;
            this.text = text;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.enabled = enabled;
        }

        /** "button 3 "Close" at 163,220 size 100x18 enabled", codes removed. */
        @Override
        public String toString() {
            return "button " + id + " \"" + FontRenderer.stripCodes(text) + "\" at " + x + "," + y
                    + " size " + width + "x" + height + (enabled ? " enabled" : " disabled");
        }
    }

    public static final List<Rect> drawnRects = new ArrayList<>();
    public static final List<DrawnButton> drawnButtons = new ArrayList<>();

    protected float field_73735_i;

    /** Fills the rectangle between the two corners, given in either order. */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        drawnRects.add(new Rect(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom), color, color));
    }

    /** Fills the rectangle with colours fading from top to bottom. */
    public void func_73733_a(int left, int top, int right, int bottom, int topColor, int bottomColor) {
        drawnRects.add(new Rect(left, top, right, bottom, topColor, bottomColor));
    }

    /** Draws the text with its centre at x. */
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x, y, color);
    }
}
