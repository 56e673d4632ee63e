// Stand-in for Minecraft 1.8.9's CommandBase (stubs/): only what the mod and the host use.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

import net.minecraft.util.BlockPos;

/** Defaults for commands: operators only, no completions. */
public abstract class CommandBase implements ICommand {
    /** The permission level a sender needs; 4 is the highest operator level. */
    @Override
    public int func_82362_a() {
        return 4;
    }

    /** The client's own player has no operator level, so only level-0 commands are allowed. */
    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return func_82362_a() <= 0;
    }

    @Override
    public List func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        return Collections.emptyList();
    }
}
