package commands;

import app.hud.SubCommand;
import app.hud.labels.MaxSpeedLabel;

public class ResetMaxSpeedCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        MaxSpeedLabel.resetSpeed();
        return "Max speed reset";
    }

    @Override
    public String getName() {
        return "resetmaxspeed";
    }
}
