package commands;

import app.hud.ScreenUtil;
import app.hud.SubCommand;

public class ClearPbCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        // -1 is where setlb starts a new block's PB.
        ScreenUtil.bestDistance = -1;
        return "PB cleared";
    }

    @Override
    public String getName() {
        return "clearpb";
    }
}
