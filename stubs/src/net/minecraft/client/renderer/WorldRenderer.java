// Stand-in for Minecraft 1.8.9's WorldRenderer (stubs/): only what the mod and the host use.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** A vertex buffer: it counts the vertices given since begin; nothing is rendered. */
public class WorldRenderer {
    private int vertexCount;
    /** Vertices in the last batch that Tessellator drew. */
    public int lastDrawnVertices;

    public void func_181668_a(int mode, VertexFormat format) {
        vertexCount = 0;
    }

    public WorldRenderer func_181662_b(double x, double y, double z) {
        return this;
    }

    public WorldRenderer func_181666_a(float red, float green, float blue, float alpha) {
        return this;
    }

    public void func_181675_d() {
        vertexCount++;
    }

    /** Ends the batch (called by Tessellator's draw). */
    void finish() {
        lastDrawnVertices = vertexCount;
        vertexCount = 0;
    }
}
