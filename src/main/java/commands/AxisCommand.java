package commands;

import app.hud.ScreenUtil;
import app.hud.SubCommand;

import java.util.Arrays;
import java.util.List;

public class AxisCommand extends SubCommand {

    private static final List<String> AXES = Arrays.asList("x", "z", "~", "both");

    @Override
    public String execute(String[] args) {
        if (args.length != 2 || !AXES.contains(args[1])) return "Usage: /mpk axis x|z|~|both";
        // both is 0, as setlb leaves it without an axis word.
        ScreenUtil.axisMode = 0;
        SetLandingBlockCommand.setAxisMode(args[1]);
        return "Offsets are now measured on " + (ScreenUtil.axisMode == 0 ? "both axes" : ScreenUtil.axisMode == 1 ? "x" : "z");
    }

    @Override
    public List tabComplete(String[] args) {
        return filterPrefix(args[1], AXES);
    }

    @Override
    public String getName() {
        return "axis";
    }
}
