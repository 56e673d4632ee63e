package commands;

import app.hud.ScreenUtil;
import app.hud.SubCommand;

import java.util.Arrays;
import java.util.List;

public class SubCommandA2 extends SubCommand {

    @Override
    public String execute(String[] args) {
        if (args.length != 2) return "Usage: /mpk axis x|z|~|both";
        // The same numbers as setlb's axis word: 0 both, 1 x, 2 z, and ~ follows the facing.
        switch (args[1]) {
            case "both":
                ScreenUtil.axisMode = 0;
                break;
            case "x":
                ScreenUtil.axisMode = 1;
                break;
            case "z":
                ScreenUtil.axisMode = 2;
                break;
            case "~":
                ScreenUtil.axisMode = ScreenUtil.getAxisName().equalsIgnoreCase("x") ? 1 : 2;
                break;
            default:
                return "Usage: /mpk axis x|z|~|both";
        }
        return "Offsets are now measured on " + (ScreenUtil.axisMode == 0 ? "both axes" : ScreenUtil.axisMode == 1 ? "x" : "z");
    }

    @Override
    public List tabComplete(String[] args) {
        return filterPrefix(args[1], Arrays.asList("x", "z", "~", "both"));
    }

    @Override
    public String getName() {
        return "axis";
    }
}
