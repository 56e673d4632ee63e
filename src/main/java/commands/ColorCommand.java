package commands;

import app.hud.ChatColor;
import app.hud.ConfigKey;
import app.hud.ConfigManager;
import app.hud.ScreenUtil;
import app.hud.SubCommand;

import java.util.Arrays;
import java.util.List;

public class ColorCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        if (args.length != 3 || !Arrays.asList("primary", "secondary").contains(args[1]))
            return "Usage: /mpk color primary|secondary <0-9a-f>";
        ChatColor color = ChatColor.fromCode("§" + args[2]);
        if (color == null) return "Unknown colour code " + args[2] + ", expected one of 0-9 or a-f";
        if (args[1].equals("primary")) ScreenUtil.primaryColor = color.toString();
        else ScreenUtil.secondaryColor = color.toString();
        ConfigManager.writeString(ConfigKey.settings, args[1] + "color", color.toString());
        return "The " + args[1] + " colour is now " + color + args[2];
    }

    @Override
    public List tabComplete(String[] args) {
        return filterPrefix(args[1], Arrays.asList("primary", "secondary"));
    }

    @Override
    public String getName() {
        return "color";
    }
}
