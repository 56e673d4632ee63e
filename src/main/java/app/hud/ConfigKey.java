package app.hud;

/**
 * Category names in the config file.
 */
public class ConfigKey {
    public static final String antiCp = "anticp";
    public static final String settings = "settings";
    public static final String labels = "labels";
    public static final String keystrokes = "keystrokes";
    public static final String discord = "discord";
}
