// Stand-in for Minecraft 1.8.9's Vec3 (stubs/): only what the mod and the host use.
package net.minecraft.util;

/** A point in the world; nothing reads its coordinates here. */
public class Vec3 {
}
