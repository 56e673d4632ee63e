// Stand-in for Minecraft 1.8.9's GuiTextField (stubs/): only what the mod and the host use.
package net.minecraft.client.gui;

/**
 * A one-line text box (at most 32 characters). It takes typing only while focused: Backspace
 * deletes the last character and printable characters are appended. A click focuses it when
 * inside and unfocuses it when outside.
 */
public class GuiTextField extends Gui {
    private static final int MAX_LENGTH = 32;

    public int field_146209_f;
    public int field_146210_g;
    public int field_146218_h;
    public int field_146219_i;
    private final FontRenderer font;
    private String text = "";
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = width;
        this.field_146219_i = height;
    }

    public void func_146180_a(String text) {
        this.text = text.length() > MAX_LENGTH ? text.substring(0, MAX_LENGTH) : text;
    }

    public String func_146179_b() {
        return text;
    }

    /** The text 4 pixels in, vertically centred. */
    public void func_146194_f() {
        font.func_175063_a(text, field_146209_f + 4, field_146210_g + (field_146219_i - 8) / 2, 0xE0E0E0);
    }

    /** Returns whether the key was used. */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) return false;
        if (keyCode == 14) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        if (typedChar >= ' ' && typedChar != '\u00a7' && typedChar != 127) {
            if (text.length() < MAX_LENGTH) text += typedChar;
            return true;
        }
        return false;
    }

    public void func_146178_a() {
    }

    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h
                && mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
    }
}
