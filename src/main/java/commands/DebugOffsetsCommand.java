package commands;

import app.hud.ConfigKey;
import app.hud.ConfigManager;
import app.hud.ScreenUtil;
import app.hud.SubCommand;

public class DebugOffsetsCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        // Flips the setting and saves it at once, as AntiCpCommand does.
        ScreenUtil.debugOffsets = !ScreenUtil.debugOffsets;
        ConfigManager.writeBoolean(ConfigKey.settings, "debugoffsets", ScreenUtil.debugOffsets);
        return ScreenUtil.debugOffsets ? "Offset messages are now enabled" : "Offset messages are now disabled";
    }

    @Override
    public String getName() {
        return "debugoffsets";
    }
}
