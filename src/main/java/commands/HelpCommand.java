package commands;

import app.hud.ModCommand;
import app.hud.SubCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HelpCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        List<String> names = new ArrayList<>(ModCommand.commands.keySet());
        Collections.sort(names);
        return "Subcommands: " + String.join(", ", names);
    }

    @Override
    public String getName() {
        return "help";
    }
}
