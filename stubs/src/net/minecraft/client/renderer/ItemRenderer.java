// Stand-in for Minecraft 1.8.9's ItemRenderer (stubs/): only what the mod and the host use.
package net.minecraft.client.renderer;

/** Draws the held item; nothing is drawn here. */
public class ItemRenderer {
    public void func_78444_b() {
    }
}
