package app.hud;

import java.awt.Color;

/**
 * The sixteen chat colour codes. toString gives the form used in text, such as "§6".
 */
public enum ChatColor {
    BLACK("0", 0x000000),
    DARK_BLUE("1", 0x0000AA),
    DARK_GREEN("2", 0x00AA00),
    DARK_AQUA("3", 0x00AAAA),
    DARK_RED("4", 0xAA0000),
    DARK_PURPLE("5", 0xAA00AA),
    GOLD("6", 0xFFAA00),
    GRAY("7", 0xAAAAAA),
    DARK_GRAY("8", 0x555555),
    BLUE("9", 0x5555FF),
    GREEN("a", 0x55FF55),
    AQUA("b", 0x55FFFF),
    RED("c", 0xFF5555),
    LIGHT_PURPLE("d", 0xFF55FF),
    YELLOW("e", 0xFFFF55),
    WHITE("f", 0xFFFFFF);

    private final String code;
    private final Color color;

    ChatColor(String code, int rgb) {
        this.code = code;
        this.color = new Color(rgb);
    }

    public Color getColor() {
        return color;
    }

    /**
     * Takes the "§" form; anything else gives null.
     */
    public static ChatColor fromCode(String code) {
        for (ChatColor chatColor : values()) {
            if (chatColor.toString().equals(code)) return chatColor;
        }
        return null;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
