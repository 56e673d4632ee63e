/*
 * Shows, in a side panel, each keystroke label that is currently hidden, and lets the user drag
 * one out onto the screen to show it again. Entries are rebuilt from ScreenUtil.keystrokeLabels on
 * construction and after every mouse release. A left press records the dragged entry and its grab
 * offset, updateDrag draws the name under the cursor each frame, and the release either places the
 * element left of the panel or drops the drag. A right press hands the element to HudEditScreen so
 * its button panel opens.
 */
package app.hud;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiListExtended;
import net.minecraft.client.renderer.Tessellator;

public class ElementList extends GuiListExtended {
    public ElementListHeader header;
    public ArrayList entries;
    /**
     * Non-null only between a left press on a row and the next release.
     */
    public HudElementEntry dragged = null;
    /**
     * Distance from the cursor to where the row's name is drawn, so the dragged name does not jump
     * when picked up.
     */
    public int dragOffsetX = 0;
    public int dragOffsetY = 0;

    public ElementList(Minecraft mc, int width, int height, int top, int bottom, int left, int right, int slotHeight) {
        super(mc, width, height, top, bottom, slotHeight);
        // field_148152_e, the left edge, is also what HudEditScreen compares clicks against to
        // decide whether they belong to the list.
        this.field_148152_e = left;
        this.field_148151_d = right;
        this.header = new ElementListHeader(this);
        this.refreshEntries();
    }

    protected void func_148123_a() {
    }

    protected int func_148137_d() {
        return this.field_148151_d - 10;
    }

    public int func_148139_c() {
        return this.field_148155_a;
    }

    public GuiListExtended.IGuiListEntry func_148180_b(int index) {
        return (GuiListExtended.IGuiListEntry) this.entries.get(index);
    }

    protected int func_148127_b() {
        return this.entries.size();
    }

    /**
     * Collects the entry of each element that is not visible, in keystrokeLabels order; each
     * element owns a single HudElementEntry, so rebuilds reuse the same entry objects.
     */
    public ArrayList buildEntries() {
        ArrayList result = new ArrayList();
        Iterator iterator = ScreenUtil.keystrokeLabels.iterator();

        while (iterator.hasNext()) {
            HudElement element = (HudElement) iterator.next();
            if (!element.isVisible()) result.add(element.entry);
        }


        return result;
    }

    public void refreshEntries() {
        this.entries = this.buildEntries();
    }

    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        super.func_148128_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Vertically the name is kept on screen with room for one text line; horizontally x may reach
     * the full screen width.
     */
    public void updateDrag(int mouseX, int mouseY, float partialTicks) {
        if (this.dragged != null) {
            int x = BlockUtil.clamp(mouseX - this.dragOffsetX, 0, ScreenUtil.getScreenWidth());
            int y = BlockUtil.clamp(mouseY - this.dragOffsetY, 0, ScreenUtil.getScreenHeight() - Minecraft.func_71410_x().field_71466_p.field_78288_b);
            this.dragged.element.drawName(x, y);
        }
    }

    public boolean func_148179_a(int mouseX, int mouseY, int mouseButton) {
        int index = this.func_148124_c(mouseX, mouseY);
        if (index != -1) {
            if (mouseButton == MouseButton.LEFT) {
                this.dragged = (HudElementEntry) this.entries.get(index);
                // Measured from left + 4, where HudElementEntry draws the name.
                this.dragOffsetX = mouseX - this.field_148152_e - 4;
                // Uses the row formula of func_148124_c with 8 instead of 4, then takes it modulo
                // the slot height; e.g. a value of 25 with slot height 18 gives an offset of 7.
                this.dragOffsetY = (mouseY - this.field_148153_b - this.field_148160_j + (int) this.field_148169_q - 8) % this.field_148149_f;
            } else if (mouseButton == MouseButton.RIGHT) {
                // rightClickedWidget is set before onWidgetSelected so the panel and its check box
                // refer to the same element.
                HudEditScreen.INSTANCE.rightClickedWidget = ((HudElementEntry) this.entries.get(index)).element;
                HudEditScreen.INSTANCE.onWidgetSelected(HudEditScreen.INSTANCE.rightClickedWidget, mouseX, mouseY);
            }
        }

        // The superclass still handles every click after the branches above.
        return super.func_148179_a(mouseX, mouseY, mouseButton);
    }

    public boolean func_148181_b(int mouseX, int mouseY, int state) {
        // A widget pressed on the screen and released inside the open panel's bounds is hidden,
        // which puts it into this list; skipped while a list entry is being dragged.
        if (this.dragged == null && HudEditScreen.INSTANCE.pressedWidget != null && HudEditScreen.INSTANCE.panelOpen && mouseX > this.field_148152_e && mouseX < this.field_148151_d && mouseY > this.field_148153_b && mouseY < this.field_148154_c) {
            HudEditScreen.INSTANCE.pressedWidget.setVisible(false);
        }

        if (this.dragged != null) {
            // A drop left of the panel shows the element at the cursor minus the grab offset, and
            // HudElement.move clamps it inside the screen; a drop over the panel just cancels the
            // drag.
            if (mouseX < this.field_148152_e) {
                this.dragged.element.setVisible(true);
                this.dragged.element.move(mouseX - this.dragOffsetX, mouseY - this.dragOffsetY);
            }

            this.dragged = null;
            this.dragOffsetX = 0;
            this.dragOffsetY = 0;
        }

        // Rebuilt on every release so elements hidden or shown above appear or vanish at once.
        this.refreshEntries();
        return super.func_148181_b(mouseX, mouseY, state);
    }

    protected void drawContainerBackground(Tessellator tessellator) {
        HudEditScreen.INSTANCE.drawBorder(this.field_148152_e, -5, this.field_148151_d - this.field_148152_e, this.field_148154_c + 5);
    }

    public int func_148124_c(int mouseX, int mouseY) {
        // Subtracts field_148153_b, field_148160_j and 4 and adds field_148169_q; e.g. mouseY 60,
        // field_148153_b 23, the others 0 and slot height 18 give y = 33 and row 1.
        int y = mouseY - this.field_148153_b - this.field_148160_j + (int) this.field_148169_q - 4;
        int index = y / this.field_148149_f;
        // A row counts only when x lies from left + 4 up to that plus func_148139_c and y gives a
        // non-negative index below the entry count; anything else is -1.
        return mouseX < this.field_148152_e + 4 + this.func_148139_c() && mouseX >= this.field_148152_e + 4 && index >= 0 && y >= 0 && index < this.func_148127_b() ? index : -1;
    }

    protected void func_148136_c(int top, int bottom, int alphaStart, int alphaEnd) {
        // Paints the band opaque black; the header is drawn only when this runs with top equal to
        // 0.
        Gui.func_73734_a(this.field_148152_e, top, this.field_148151_d, bottom, Color.BLACK.getRGB());
        if (top == 0)
            this.header.draw();
    }
}
