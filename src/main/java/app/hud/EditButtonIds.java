package app.hud;

/**
 * Button ids of HudEditScreen and its ButtonPanel.
 */
class EditButtonIds {
    protected static final int CLOSE = 0;
    protected static final int ENABLED = 1;
    protected static final int SWITCH = 2;
    protected static final int RESIZE = 3;
    protected static final int RESET_SIZE = 4;

    private EditButtonIds() {
    }
}
