// Stand-in for Minecraft 1.8.9's ChatComponentText (stubs/): only what the mod and the host use.
package net.minecraft.util;

/** A chat message made of plain text. */
public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String func_150260_c() {
        return text;
    }
}
