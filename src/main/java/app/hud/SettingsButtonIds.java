/*
 * Button ids shared by SettingsScreen's close and toggle buttons and its panels.
 */
package app.hud;

class SettingsButtonIds {
    protected static final int CLOSE = 0;
    protected static final int ENABLED = 1;
    protected static final int SWITCH = 2;
    protected static final int GUI = 3;

    private SettingsButtonIds() {
    }
}
