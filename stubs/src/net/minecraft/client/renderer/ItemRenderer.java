// Stand-in for Minecraft 1.8.9's ItemRenderer (stubs/): only what the mod and the host use.
package net.minecraft.client.renderer;

/** Draws the held item; the stand-in counts how often its swap animation restarts. */
public class ItemRenderer {
    public int equipResets;

    public void func_78444_b() {
        equipResets++;
    }
}
