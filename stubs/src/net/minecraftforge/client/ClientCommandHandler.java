// Stand-in for Forge 1.8.9's ClientCommandHandler (stubs/): runs a typed "/name args..." on the client when a registered command has that name.
package net.minecraftforge.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class ClientCommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    private final Map<String, ICommand> commands = new TreeMap<String, ICommand>();

    public ICommand registerCommand(ICommand command) {
        commands.put(command.func_71517_b(), command);
        return command;
    }

    /**
     * Host hook: 1 when a client command took the message ("/name args..."), 0 when it does not
     * start with "/" or no command has that name, so the host sends it on as chat. A sender the
     * command does not allow, or a command that throws, gets a red chat line instead.
     */
    public int executeCommand(ICommandSender sender, String message) {
        if (!message.startsWith("/"))
            return 0;
        String[] words = message.substring(1).split(" ");
        if (words.length == 0)
            return 0;
        ICommand command = commands.get(words[0]);
        if (command == null)
            return 0;
        if (!command.func_71519_b(sender)) {
            sender.func_145747_a(new ChatComponentText("\u00a7cYou do not have permission to use this command."));
            return 1;
        }
        try {
            command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (Exception e) {
            sender.func_145747_a(new ChatComponentText("\u00a7cAn unknown error occurred while attempting to perform this command"));
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Host hook for completion: "/m" gives the names ("/mpk") of the commands starting with "m";
     * "/mpk se" gives what the mpk command completes for the arguments ["se"]. Text that is no
     * command gives nothing.
     */
    public List<String> getTabCompletions(ICommandSender sender, String text) {
        if (!text.startsWith("/"))
            return Collections.emptyList();
        String[] words = text.substring(1).split(" ", -1);
        List<String> result = new ArrayList<String>();
        if (words.length == 1) {
            for (String name : commands.keySet())
                if (name.startsWith(words[0]) && commands.get(name).func_71519_b(sender))
                    result.add("/" + name);
            return result;
        }
        ICommand command = commands.get(words[0]);
        if (command == null)
            return result;
        List<?> options = command.func_180525_a(sender, Arrays.copyOfRange(words, 1, words.length), null);
        if (options != null)
            for (Object o : options)
                result.add(String.valueOf(o));
        return result;
    }
}
