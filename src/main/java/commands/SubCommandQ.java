package commands;

import app.hud.ConfigKey;
import app.hud.ConfigManager;
import app.hud.SubCommand;
import app.hud.labels.KeystrokeLabel;

public class SubCommandQ extends SubCommand {

    @Override
    public String execute(String[] args) {
        try {
            if (args.length != 2) throw new NumberFormatException();
            KeystrokeLabel.size = Integer.parseInt(args[1]);
        } catch (NumberFormatException e) {
            return "Usage: /mpk keysize <whole number>";
        }
        // Existing boxes keep their size until Reset Size is used on them.
        ConfigManager.writeInt(ConfigKey.settings, "keysize", KeystrokeLabel.size);
        return "Key size is now " + KeystrokeLabel.size;
    }

    @Override
    public String getName() {
        return "keysize";
    }
}
