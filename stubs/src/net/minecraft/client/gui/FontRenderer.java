// Stand-in for Minecraft 1.8.9's FontRenderer (stubs/): only what the mod and the host use; strings are recorded instead of rendered.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws text by recording it: every string drawn since the host last cleared {@link #drawn}, with
 * its position. Each character is 6 pixels wide; a formatting code (§ and the
 * character after it) takes no width.
 */
public class FontRenderer {
    /** A string as drawn: text with its § codes and top-left corner. */
    public static final class DrawnString {
        public final String text;
        public final float x;
        public final float y;

        public DrawnString(String text, float x, float y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }

        /** The text without formatting codes. */
        public String plain() {
            return stripCodes(text);
        }

        /** "x,y  text" with the codes removed. */
        @Override
        public String toString() {
            return number(x) + "," + number(y) + "  " + plain();
        }
    }

    /** Height of a line of text. */
    public int field_78288_b = 9;

    /** The strings drawn since the host last cleared this list. */
    public final List<DrawnString> drawn = new ArrayList<>();

    /** Records the string (an empty one draws nothing); returns the x where it ends. */
    public int func_175065_a(String text, float x, float y, int color, boolean shadow) {
        if (text == null) return 0;
        if (!text.isEmpty()) drawn.add(new DrawnString(text, x, y));
        return (int) x + func_78256_a(text) + (shadow ? 1 : 0);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return func_175065_a(text, x, y, color, true);
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return func_175065_a(text, x, y, color, false);
    }

    /** Width in pixels: 6 per character, formatting codes excluded. */
    public int func_78256_a(String text) {
        if (text == null) return 0;
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }

    /** Removes every § and the character after it. */
    public static String stripCodes(String text) {
        return text == null ? null : text.replaceAll("\u00a7.?", "");
    }

    /** A coordinate as the host prints it: whole numbers without a fraction. */
    public static String number(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value)) return String.valueOf((long) value);
        return String.valueOf(value);
    }
}
