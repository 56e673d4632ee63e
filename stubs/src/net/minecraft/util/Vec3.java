// Stand-in for Minecraft 1.8.9's Vec3 (stubs/): only what the mod and the host use.
package net.minecraft.util;

/** A point in the world. */
public class Vec3 {
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
