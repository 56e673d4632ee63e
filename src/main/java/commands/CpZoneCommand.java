package commands;

import app.hud.ConfigKey;
import app.hud.ConfigManager;
import app.hud.ScreenUtil;
import app.hud.SubCommand;

public class CpZoneCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        double[] values = new double[5];
        try {
            if (args.length != 6) throw new NumberFormatException();
            for (int i = 0; i < 5; i++) values[i] = Double.parseDouble(args[i + 1]);
        } catch (NumberFormatException e) {
            return "Usage: /mpk cpzone <x1> <y1> <z1> <x2> <z2>";
        }
        // x and z lie between the two corners in either order; y only needs to be above y1.
        ScreenUtil.allowedX1 = Math.min(values[0], values[3]);
        ScreenUtil.allowedX2 = Math.max(values[0], values[3]);
        ScreenUtil.allowedY1 = values[1];
        ScreenUtil.allowedZ1 = Math.min(values[2], values[4]);
        ScreenUtil.allowedZ2 = Math.max(values[2], values[4]);
        ConfigManager.writeDouble(ConfigKey.antiCp, "x1", ScreenUtil.allowedX1);
        ConfigManager.writeDouble(ConfigKey.antiCp, "x2", ScreenUtil.allowedX2);
        ConfigManager.writeDouble(ConfigKey.antiCp, "z1", ScreenUtil.allowedZ1);
        ConfigManager.writeDouble(ConfigKey.antiCp, "z2", ScreenUtil.allowedZ2);
        ConfigManager.writeDouble(ConfigKey.antiCp, "y1", ScreenUtil.allowedY1);
        return "AntiCP zone set";
    }

    @Override
    public String getName() {
        return "cpzone";
    }
}
