/*
 * Builds a vertical panel of buttons and check boxes whose size comes from its contents, and lays
 * them out on every draw. Entries are created at 0,0 and only get real coordinates inside
 * drawButtons. That method clamps the stored x,y so the panel stays inside a two-pixel screen
 * margin, centres each entry in the widest entry's width, and stacks them with a two-pixel gap.
 * getButtonAt and findButton search in insertion order, and getButtonAt tests the positions set by
 * the last drawButtons call.
 */
package app.hud;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.client.config.GuiCheckBox;

public class ButtonPanel {
    /**
     * Raw list: every element must be a GuiButton (GuiCheckBox included), because each loop below
     * casts to it.
     */
    public ArrayList buttons = new ArrayList();
    public int x;
    public int y;

    public void addButton(int id, String text) {
        // Created at 0,0 like every entry; drawButtons gives it its real position.
        this.buttons.add(new GuiButton(id, 0, 0, 100, Minecraft.func_71410_x().field_71466_p.field_78288_b * 2, text));
    }

    public void addCheckBox(int id, String text, boolean checked) {
        this.buttons.add(new GuiCheckBox(id, 0, 0, text, checked));
    }

    /**
     * Largest func_146117_b value among entries, or 0 for an empty panel; drawButtons uses it as
     * the panel width for centring.
     */
    public int getMaxWidth() {
        int max = 0;
        Iterator iterator = this.buttons.iterator();

        while (iterator.hasNext()) {
            GuiButton b = (GuiButton) iterator.next();
            if (b.func_146117_b() > max) {
                max = b.func_146117_b();
            }
        }

        return max;
    }

    /**
     * Each entry adds its field_146121_g plus 2, so three entries 18 high give 3 * (18 + 2) = 60,
     * including the gap after the last one; an empty panel gives 0.
     */
    public int getTotalHeight() {
        int sum = 0;
        Iterator iterator = this.buttons.iterator();

        while (iterator.hasNext()) {
            GuiButton b = (GuiButton) iterator.next();
            sum += b.field_146121_g;
            sum += 2;
        }

        return sum;
    }

    public FontRenderer getFontRenderer() {
        return Minecraft.func_71410_x().field_71466_p;
    }

    /**
     * Returns the first entry whose field_146127_k equals id, or null if none does; with duplicate
     * ids the earlier-added entry wins.
     */
    public GuiButton findButton(int id) {
        Iterator iterator = this.buttons.iterator();

        while (iterator.hasNext()) {
            GuiButton b = (GuiButton) iterator.next();
            if (b.field_146127_k == id) {
                return b;
            }
        }

        return null;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Returns the field_146127_k of the first entry, in insertion order, for which func_146116_c
     * is true at the mouse point, or -1 when none is.
     */
    public int getButtonAt(int mouseX, int mouseY) {
        Iterator iterator = this.buttons.iterator();

        GuiButton b;
        do {
            if (!iterator.hasNext()) {
                return -1;
            }

            b = (GuiButton) iterator.next();
        } while (!b.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY));

        return b.field_146127_k;
    }

    public void drawButtons(int mouseX, int mouseY) {
        int w = this.getMaxWidth();
        int h = this.getTotalHeight();
        // With a 320 wide screen and a 100 wide panel, x is held between 2 and 218.
        int x = BlockUtil.clamp(this.x, 2, ScreenUtil.getScreenWidth() - w - 2);
        int y = BlockUtil.clamp(this.y, 2, ScreenUtil.getScreenHeight() - h - 2);
        HudEditScreen.INSTANCE.drawBorder(x, y, w, h);
        int offset = 0;

        GuiButton b;
        for (Iterator iterator = this.buttons.iterator();
             iterator.hasNext();
             offset += 2) {
            b = (GuiButton) iterator.next();
            // Narrower entries such as check boxes are centred inside the widest entry's width.
            b.field_146128_h = x + (w - b.func_146117_b()) / 2;
            b.field_146129_i = y + offset;
            // field_146124_l of the RESIZE and RESET_SIZE entries follows the right-clicked
            // widget's visibility, which requires HudEditScreen.INSTANCE.rightClickedWidget to be
            // set whenever the panel is drawn.
            if (Arrays.asList(EditButtonIds.RESET_SIZE, EditButtonIds.RESIZE).contains(b.field_146127_k))
                b.field_146124_l = HudEditScreen.INSTANCE.rightClickedWidget.isVisible();
            BlockUtil.drawButton(b, mouseX, mouseY);
            // The entry height is added here and the gap of 2 in the loop update, matching
            // getTotalHeight.
            offset += b.field_146121_g;
        }

    }
}
