// Stand-in for Minecraft 1.8.9's Tessellator (stubs/): only what the mod and the host use.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Holds the one vertex buffer; draw renders nothing but keeps the area each draw covered. */
public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final WorldRenderer worldRenderer = new WorldRenderer();
    /** Host: the area of each draw since the host last cleared it, as "left,top to right,bottom". */
    public static final List<String> drawnShapes = new ArrayList<>();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public WorldRenderer func_178180_c() {
        return worldRenderer;
    }

    public void func_78381_a() {
        WorldRenderer r = worldRenderer;
        drawnShapes.add(String.format(Locale.US, "%.1f,%.1f to %.1f,%.1f", r.minX, r.minY, r.maxX, r.maxY));
    }
}
