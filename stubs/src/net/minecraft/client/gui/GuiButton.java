// Stand-in for Minecraft 1.8.9's GuiButton (stubs/): only what the mod and the host use; drawing records the button.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

/** A clickable button, 200x20 unless a size is given. */
public class GuiButton extends Gui {
    public static final ResourceLocation field_146122_a = new ResourceLocation();

    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    public boolean field_146123_n;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    public int func_146117_b() {
        return field_146120_f;
    }

    /** True when the button is enabled, visible and the point is on it. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    /** Draws the button, that is records it in Gui.drawnButtons, when visible. */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) return;
        drawnButtons.add(new DrawnButton(field_146127_k, field_146126_j, field_146128_h, field_146129_i,
                field_146120_f, field_146121_g, field_146124_l));
    }

    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
    }

    public void func_146113_a(SoundHandler soundHandler) {
    }
}
