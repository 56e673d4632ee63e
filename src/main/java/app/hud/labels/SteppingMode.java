/*
 * Stepping kinds that SteppingLabel can show, each paired with the display text used in place of
 * the constant name.
 */
package app.hud.labels;

public enum SteppingMode {

    NONE("None"),
    STEPPING("Stepping"),
    AIR_STEPPING("Air Stepping"),
    JUMP_CANCEL("Jump Cancel"),
    BLIP("Blip"),
    STAIR_BOOST("Stair Boost");

    String name;

    public static SteppingMode[] getValues() {
        return values().clone();
    }

    public static SteppingMode fromString(String param) {
        // Matches constant names, not display text. AIR_STEPPING works, but "Air Stepping" makes
        // valueOf throw IllegalArgumentException.
        return valueOf(SteppingMode.class, param);
    }

    SteppingMode(String name) {
        this.name = name;
    }
}
