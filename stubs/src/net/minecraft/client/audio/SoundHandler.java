// Stand-in for Minecraft 1.8.9's SoundHandler (stubs/): only what the mod and the host use.
package net.minecraft.client.audio;

/** Plays no sound. */
public class SoundHandler {
}
