// Stand-in for Minecraft 1.8.9's ICommandSender (stubs/): only what the mod and the host use.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

/** Who runs a command; replies go to it as chat. */
public interface ICommandSender {
    void func_145747_a(IChatComponent message);
}
