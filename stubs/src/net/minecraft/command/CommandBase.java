// Stand-in for Minecraft 1.8.9's CommandBase (stubs/): only what the mod and the host use.
package net.minecraft.command;

/** A command with a permission level. */
public abstract class CommandBase implements ICommand {
    /** The permission level a sender needs. */
    public abstract int func_82362_a();

    /** The client's own player has no operator level, so only level-0 commands are allowed. */
    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return func_82362_a() <= 0;
    }
}
