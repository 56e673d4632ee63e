// Stand-in for Minecraft 1.8.9's IChatComponent (stubs/): only what the mod and the host use.
package net.minecraft.util;

/** A chat message. */
public interface IChatComponent {
    /** The text as written, formatting codes included. */
    String func_150260_c();
}
