// Stand-in for Minecraft 1.8.9's VertexFormat (stubs/): only what the mod and the host use.
package net.minecraft.client.renderer.vertex;

/** The layout of a vertex; only its name is kept. */
public class VertexFormat {
    private final String name;

    public VertexFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
