// Stand-in for Minecraft 1.8.9's WorldRenderer (stubs/): only what the mod and the host use.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** A vertex buffer; nothing is rendered. */
public class WorldRenderer {
    public void func_181668_a(int mode, VertexFormat format) {
    }

    public WorldRenderer func_181662_b(double x, double y, double z) {
        return this;
    }

    public WorldRenderer func_181666_a(float red, float green, float blue, float alpha) {
        return this;
    }

    public void func_181675_d() {
    }
}
