/*
 * Reply texts for the setlb command. value holds the message returned to the player, and
 * fromString matches constant names, not these texts.
 */
package commands;

public enum CommandResult {
    ERROR("ERROR"),
    SUCCESS("Successfully set landing block."),
    BLOCK_ERROR("Please stand on a tangible block");

    String value;

    public static CommandResult[] getValues() {
        return values().clone();
    }

    public static CommandResult fromString(String param) {
        return valueOf(CommandResult.class, param);
    }

    CommandResult(String value) {
        this.value = value;
    }
}
