package commands;

import app.hud.CurrentScreen;
import app.hud.SettingsScreen;
import app.hud.SubCommand;

public class GuiCommand extends SubCommand {

    @Override
    public String execute(String[] args) {
        // Chat closes after the command, so the tick handler opens the screen afterwards.
        CurrentScreen.screenToOpen = SettingsScreen.INSTANCE;
        return null;
    }

    @Override
    public String getName() {
        return "gui";
    }
}
