// Stand-in for Minecraft 1.8.9's ICommand (stubs/): only what the mod and the host use.
package net.minecraft.command;

import java.util.List;

import net.minecraft.util.BlockPos;

/** A chat command: /name args... */
public interface ICommand {
    /** The name typed after the slash. */
    String func_71517_b();

    /** A short usage text. */
    String func_71518_a(ICommandSender sender);

    /** Runs the command with the words after its name. */
    void func_71515_b(ICommandSender sender, String[] args);

    /** Completions for the last word; pos is the block looked at, or null. */
    List func_180525_a(ICommandSender sender, String[] args, BlockPos pos);

    boolean func_71519_b(ICommandSender sender);
}
