package commands;

import app.hud.CurrentScreen;
import app.hud.HudEditScreen;
import app.hud.SubCommand;

public class KeystrokesCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        // Chat closes after the command, so the tick handler opens the screen afterwards.
        CurrentScreen.screenToOpen = HudEditScreen.INSTANCE;
        return null;
    }

    @Override
    public String getName() {
        return "keystrokes";
    }
}
