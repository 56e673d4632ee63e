// Stand-in for Minecraft 1.8.9's ResourceLocation (stubs/): only what the mod and the host use.
package net.minecraft.util;

/** The name of a texture or other resource. */
public class ResourceLocation {
}
