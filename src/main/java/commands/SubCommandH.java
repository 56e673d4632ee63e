package commands;

import app.hud.BlockUtil;
import app.hud.ModCommand;
import app.hud.ScreenUtil;
import app.hud.SubCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubCommandH extends SubCommand {

    @Override
    public String execute(String[] args) {
        // Sent here rather than returned, because /mpk without arguments drops the result.
        List<String> names = new ArrayList<>(ModCommand.commands.keySet());
        Collections.sort(names);
        BlockUtil.sendMessage(ScreenUtil.chatPrefix + "Subcommands: " + String.join(", ", names));
        return null;
    }

    @Override
    public String getName() {
        return "help";
    }
}
