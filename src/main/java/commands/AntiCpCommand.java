/*
 * The anticp subcommand ignores its arguments. It flips the AntiCP flag, writes it to the config
 * through ConfigManager and returns a reply that names the new state.
 */
package commands;

import app.hud.AntiCpHandler;
import app.hud.ConfigKey;
import app.hud.ConfigManager;
import app.hud.ScreenUtil;
import app.hud.SubCommand;

import java.util.List;

public class AntiCpCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        String reply = null;
        ScreenUtil.antiCpEnabled = !ScreenUtil.antiCpEnabled;
        ConfigManager.writeBoolean(ConfigKey.antiCp, "anticp", ScreenUtil.antiCpEnabled);
        // The handler's delay and message cooldown are zeroed on both enable and disable, so no
        // leftover count carries into the new state.
        AntiCpHandler.cpDelay = 0;
        AntiCpHandler.messageCooldown = 0;
        if (ScreenUtil.antiCpEnabled) {
            reply = "AntiCP is now enabled";
        } else {
            reply = "AntiCP is now disabled";
        }
        return reply;
    }

    @Override
    public List tabComplete(String[] args) {
        return super.tabComplete(args);
    }

    @Override
    public String getName() {
        return "anticp";
    }
}
