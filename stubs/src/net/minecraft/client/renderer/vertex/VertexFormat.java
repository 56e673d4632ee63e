// Stand-in for Minecraft 1.8.9's VertexFormat (stubs/): only what the mod and the host use.
package net.minecraft.client.renderer.vertex;

/** The layout of a vertex. */
public class VertexFormat {
}
