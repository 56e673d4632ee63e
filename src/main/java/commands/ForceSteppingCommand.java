package commands;

import app.hud.ConfigKey;
import app.hud.ConfigManager;
import app.hud.ScreenUtil;
import app.hud.SubCommand;

public class ForceSteppingCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        // Flips the setting and saves it at once, as AntiCpCommand does.
        ScreenUtil.forceStepping = !ScreenUtil.forceStepping;
        ConfigManager.writeBoolean(ConfigKey.settings, "forcestepping", ScreenUtil.forceStepping);
        return ScreenUtil.forceStepping ? "Force stepping is now enabled" : "Force stepping is now disabled";
    }

    @Override
    public String getName() {
        return "forcestepping";
    }
}
