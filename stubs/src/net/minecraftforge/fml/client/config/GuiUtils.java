// Stand-in for Forge 1.8.9's GuiUtils (stubs/): drawing a texture records nothing here, so the textured box is a no-op.
package net.minecraftforge.fml.client.config;

import net.minecraft.util.ResourceLocation;

public class GuiUtils {
    public static void drawContinuousTexturedBox(ResourceLocation res, int x, int y, int u, int v, int width, int height,
            int textureWidth, int textureHeight, int topBorder, int bottomBorder, int leftBorder, int rightBorder,
            float zLevel) {
    }
}
