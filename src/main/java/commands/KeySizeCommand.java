package commands;

import app.hud.ConfigKey;
import app.hud.ConfigManager;
import app.hud.SubCommand;
import app.hud.labels.KeystrokeLabel;
import net.minecraft.client.Minecraft;

public class KeySizeCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        // One font line, as in KeystrokeLabel.resize, is the smallest box.
        int lineSize = Minecraft.func_71410_x().field_71466_p.field_78288_b;
        try {
            if (args.length != 2 || Integer.parseInt(args[1]) < lineSize) throw new NumberFormatException();
            KeystrokeLabel.size = Integer.parseInt(args[1]);
        } catch (NumberFormatException e) {
            return "Usage: /mpk keysize <whole number of at least " + lineSize + ">";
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
