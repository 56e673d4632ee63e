// Stand-in for Minecraft 1.8.9's ScaledResolution (stubs/): only what the mod and the host use.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * The GUI's size: the display divided by the GUI scale, the scale being lowered while the result
 * would be smaller than 320x240. 854x480 at scale 2 gives 427x240.
 */
public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;
    private final int scaleFactor;

    public ScaledResolution(Minecraft mc) {
        int limit = mc.field_71474_y.guiScale;
        int scale = 1;
        while (scale < limit && mc.displayWidth / (scale + 1) >= 320 && mc.displayHeight / (scale + 1) >= 240) {
            scale++;
        }
        scaleFactor = scale;
        scaledWidth = (int) Math.ceil((double) mc.displayWidth / scale);
        scaledHeight = (int) Math.ceil((double) mc.displayHeight / scale);
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }

    /** Display pixels per GUI pixel. */
    public int getScaleFactor() {
        return scaleFactor;
    }
}
