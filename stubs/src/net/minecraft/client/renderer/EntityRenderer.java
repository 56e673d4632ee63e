// Stand-in for Minecraft 1.8.9's EntityRenderer (stubs/): only what the mod and the host use.
package net.minecraft.client.renderer;

/** The world renderer; only its held-item renderer is used. */
public class EntityRenderer {
    public ItemRenderer field_78516_c = new ItemRenderer();
}
