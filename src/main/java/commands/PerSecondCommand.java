package commands;

import app.hud.ConfigKey;
import app.hud.ConfigManager;
import app.hud.ScreenUtil;
import app.hud.SubCommand;

public class PerSecondCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        // Flips the setting and saves it at once, as AntiCpCommand does.
        ScreenUtil.perSecond = !ScreenUtil.perSecond;
        ConfigManager.writeBoolean(ConfigKey.settings, "persecond", ScreenUtil.perSecond);
        return ScreenUtil.perSecond ? "Speed per second is now enabled" : "Speed per second is now disabled";
    }

    @Override
    public String getName() {
        return "persecond";
    }
}
