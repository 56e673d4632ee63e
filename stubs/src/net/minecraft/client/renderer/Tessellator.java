// Stand-in for Minecraft 1.8.9's Tessellator (stubs/): only what the mod and the host use.
package net.minecraft.client.renderer;

/** Holds the one vertex buffer; draw renders nothing. */
public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final WorldRenderer worldRenderer = new WorldRenderer();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public WorldRenderer func_178180_c() {
        return worldRenderer;
    }

    public void func_78381_a() {
    }
}
