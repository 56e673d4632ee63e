// Stand-in for Forge 1.8.9's GuiCheckBox (stubs/): an 11 px box with its label to the right; a click on it toggles it.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiCheckBox extends GuiButton {
    private static final int BOX = 11;

    private boolean isChecked;

    public GuiCheckBox(int id, int xPos, int yPos, String displayString, boolean isChecked) {
        super(id, xPos, yPos, BOX + 2 + Minecraft.func_71410_x().field_71466_p.func_78256_a(displayString), BOX, displayString);
        this.isChecked = isChecked;
    }

    /** Draws the box with the label beside it (recorded as this button), and an "x" in the box when checked. */
    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        super.func_146112_a(mc, mouseX, mouseY);
        if (this.field_146125_m && this.isChecked)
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
