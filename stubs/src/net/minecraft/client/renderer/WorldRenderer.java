// Stand-in for Minecraft 1.8.9's WorldRenderer (stubs/): only what the mod and the host use.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** A vertex buffer; nothing is rendered, only the area the vertices since begin cover is kept. */
public class WorldRenderer {
    double minX, minY, maxX, maxY;

    public void func_181668_a(int mode, VertexFormat format) {
        minX = minY = Double.MAX_VALUE;
        maxX = maxY = -Double.MAX_VALUE;
    }

    public WorldRenderer func_181662_b(double x, double y, double z) {
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
        return this;
    }

    public WorldRenderer func_181666_a(float red, float green, float blue, float alpha) {
        return this;
    }

    public void func_181675_d() {
    }
}
