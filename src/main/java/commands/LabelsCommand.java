package commands;

import app.hud.ConfigKey;
import app.hud.ConfigManager;
import app.hud.ScreenUtil;
import app.hud.SubCommand;

public class LabelsCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        // Flips the setting and saves it at once, as AntiCpCommand does.
        ScreenUtil.labelsShown = !ScreenUtil.labelsShown;
        ConfigManager.writeBoolean(ConfigKey.settings, "labels", ScreenUtil.labelsShown);
        return ScreenUtil.labelsShown ? "Labels are now enabled" : "Labels are now disabled";
    }

    @Override
    public String getName() {
        return "labels";
    }
}
