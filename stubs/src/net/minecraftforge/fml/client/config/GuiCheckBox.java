// Stand-in for Forge 1.8.9's GuiCheckBox (stubs/): an 11 px box with its label to the right; a click on it toggles it.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;

public class GuiCheckBox extends GuiButton {
    private static final int BOX = 11;

    private boolean isChecked;

    public GuiCheckBox(int id, int xPos, int yPos, String displayString, boolean isChecked) {
        super(id, xPos, yPos, BOX + 2 + textWidth(displayString), BOX, displayString);
        this.isChecked = isChecked;
    }

    private static int textWidth(String text) {
        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer font = mc == null ? null : mc.field_71466_p;
        if (font != null)
            return font.func_78256_a(text);
        // Before the game has a font: 6 px a character, colour codes taking none.
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++;
                continue;
            }
            width += 6;
        }
        return width;
    }

    /** Draws the box with the label beside it (recorded as this button), and an "x" in the box when checked. */
    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!this.field_146125_m)
            return;
        this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
                && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
        GuiUtils.drawContinuousTexturedBox(field_146122_a, this.field_146128_h, this.field_146129_i, 0, 46, BOX, BOX,
                200, 20, 2, 3, 2, 2, this.field_73735_i);
        drawnButtons.add(new DrawnButton(this.field_146127_k, this.field_146126_j, this.field_146128_h, this.field_146129_i,
                this.field_146120_f, this.field_146121_g, this.field_146124_l));
        if (this.isChecked)
            this.func_73732_a(mc.field_71466_p, "x", this.field_146128_h + BOX / 2 + 1, this.field_146129_i + 1, 0xE0E0E0);
    }

    /** A press inside an enabled, visible box toggles it. */
    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        if (super.func_146116_c(mc, mouseX, mouseY)) {
            this.isChecked = !this.isChecked;
            return true;
        }
        return false;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
