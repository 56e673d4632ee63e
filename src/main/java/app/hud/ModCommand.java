/*
 * Client command "mpk" that hands its first argument to a SubCommand looked up by name in the
 * static `commands` map. init clears and refills that map and registers every key binding the
 * sub-commands expose, so dispatch and tab completion find entries only after it has run.
 * Execution prints any non-empty result to chat after ScreenUtil.chatPrefix. Tab completion offers
 * sub-command names for the first argument and defers to the matching sub-command for the second.
 * func_184883_a and func_184881_a simply forward to the three-argument and two-argument methods.
 */
package app.hud;

import commands.AntiCpCommand;
import commands.AxisCommand;
import commands.ClearPbCommand;
import commands.ColorCommand;
import commands.CpZoneCommand;
import commands.DebugOffsetsCommand;
import commands.ForceSteppingCommand;
import commands.GuiCommand;
import commands.HelpCommand;
import commands.KeySizeCommand;
import commands.KeystrokesCommand;
import commands.LabelsCommand;
import commands.MacroCommand;
import commands.PerSecondCommand;
import commands.ResetMaxSpeedCommand;
import commands.SetLandingBlockCommand;
import commands.TimerCommand;
import commands.ToggleSprintCommand;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ModCommand extends CommandBase implements ICommand {

    /**
     * Keyed by getName(); because put replaces, a later sub-command with the same name overrides
     * an earlier one.
     */
    public static HashMap commands = new HashMap();

    public static void registerCommand(SubCommand command){
        commands.put(command.getName(), command);
    }

    public static void init(){
        // Clearing first lets init run again without leftover entries.
        commands.clear();
        registerCommand(new AxisCommand());
        registerCommand(new ColorCommand());
        registerCommand(new DebugOffsetsCommand());
        registerCommand(new PerSecondCommand());
        registerCommand(new ForceSteppingCommand());
        registerCommand(new GuiCommand());
        registerCommand(new HelpCommand());
        registerCommand(new ResetMaxSpeedCommand());
        registerCommand(new LabelsCommand());
        registerCommand(new MacroCommand());
        registerCommand(new SetLandingBlockCommand());
        registerCommand(new KeystrokesCommand());
        registerCommand(new CpZoneCommand());
        registerCommand(new TimerCommand());
        registerCommand(new ToggleSprintCommand());
        registerCommand(new ClearPbCommand());
        registerCommand(new KeySizeCommand());
        registerCommand(new AntiCpCommand());
        // Only sub-commands that return a non-null array contribute bindings, and each binding in
        // it is registered with ClientRegistry.
        for (SubCommand cmd: (Collection<SubCommand>) commands.values()){
            if (cmd.getKeyBindings() != null){
                KeyBinding[] bindings = cmd.getKeyBindings();
                for (KeyBinding b : bindings)
                    ClientRegistry.registerKeyBinding(b);
            }
        }
    }

    @Override
    public String func_71517_b() {
        return "mpk";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/mpk help for help";
    }

    @Override
    public List func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        // One argument completes sub-command names by prefix; two arguments ask the named
        // sub-command, or give an empty list if the name is unknown; three or more give nothing.
        if (args.length == 1){
            return SubCommand.completeNames(args[0]);
        } else if (args.length == 2) {
            SubCommand command = (SubCommand) commands.get(args[0]);
            return command == null ? Collections.emptyList() : command.tabComplete(args);
        }
        return Collections.emptyList();
    }

    public List func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
        return func_180525_a(sender, args, pos);
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // With no arguments the method calls itself with {"help"}, so it depends on a "help"
        // entry; without one it prints the invalid-command message.
        if (args.length >= 1){
            SubCommand command = (SubCommand) commands.get(args[0]);
            String result;
            if (command == null)
                result = "Invalid command. Try /mpk help";
            else
                result = command.execute(args);
            // A null or empty result prints nothing, which lets a sub-command stay silent.
            if (result != null && !result.isEmpty())
                BlockUtil.sendMessage(ScreenUtil.chatPrefix + result + "§r");
        } else
            func_71515_b(sender, new String[] {"help"});
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        func_71515_b(sender, args);
    }

    public int func_82362_a() {
        return 0;
    }
}
