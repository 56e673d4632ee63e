package commands;

import app.hud.CurrentScreen;
import app.hud.MacroScreen;
import app.hud.SubCommand;

public class MacroCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        // Chat closes after the command, so the tick handler opens the screen afterwards.
        CurrentScreen.screenToOpen = MacroScreen.instance;
        return null;
    }

    @Override
    public String getName() {
        return "macro";
    }
}
