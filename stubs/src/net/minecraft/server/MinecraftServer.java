// Stand-in for Minecraft 1.8.9's MinecraftServer (stubs/): the mod names it only in a signature.
package net.minecraft.server;

/** The server; nothing of it is used. */
public class MinecraftServer {
}
