// Stand-in for Minecraft 1.8.9's PlayerCapabilities (stubs/): only what the mod and the host use.
package net.minecraft.entity.player;

/** What the player may do; field_75100_b is whether it is flying. */
public class PlayerCapabilities {
    public boolean field_75100_b;
}
