// Stand-in for Minecraft 1.8.9's DefaultVertexFormats (stubs/): only what the mod and the host use.
package net.minecraft.client.renderer.vertex;

/** The vertex layouts the mod draws with. */
public class DefaultVertexFormats {
    /** Position and colour. */
    public static final VertexFormat field_181706_f = new VertexFormat();
}
