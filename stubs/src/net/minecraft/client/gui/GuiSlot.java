// Stand-in for Minecraft 1.8.9's GuiSlot (stubs/): only what the mod and the host use.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Mouse;

/**
 * A scrolling list of rows between top and bottom. Row i starts at
 * top + 4 + headerPadding + i * slotHeight - amountScrolled; the rows are centred on the list's
 * horizontal middle and are getListWidth() wide.
 */
public abstract class GuiSlot {
    public int field_148155_a;
    private final int height;
    public int field_148153_b;
    public int field_148154_c;
    public int field_148151_d;
    public int field_148152_e;
    public int field_148149_f;
    public int field_148160_j;
    public float field_148169_q;

    public GuiSlot(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.field_148155_a = width;
        this.height = height;
        this.field_148153_b = top;
        this.field_148154_c = bottom;
        this.field_148149_f = slotHeight;
        this.field_148151_d = width;
    }

    protected abstract int func_148127_b();

    /** Draws row index with its top-left corner at x, y; rowHeight is the slot height less 4. */
    protected abstract void func_180791_a(int index, int x, int y, int rowHeight, int mouseX, int mouseY);

    protected abstract void func_148123_a();

    public int func_148139_c() {
        return 220;
    }

    protected abstract int func_148137_d();

    /** The left edge of the rows. */
    int rowLeft() {
        return field_148152_e + field_148155_a / 2 - func_148139_c() / 2 + 2;
    }

    /** The top of row index on screen. */
    int rowTop(int index) {
        return field_148153_b + 4 - (int) field_148169_q + field_148160_j + index * field_148149_f;
    }

    /** The row under the point, or -1. */
    public abstract int func_148124_c(int mouseX, int mouseY);

    /** Height of all rows together. */
    private int contentHeight() {
        return func_148127_b() * field_148149_f + field_148160_j;
    }

    /** How far the list can scroll: the rows' height beyond the visible area, at least 0. */
    private int maxScroll() {
        return Math.max(0, contentHeight() - (field_148154_c - field_148153_b - 4));
    }

    private void clampScroll() {
        field_148169_q = Math.max(0, Math.min(field_148169_q, maxScroll()));
    }

    public int func_148148_g() {
        return (int) field_148169_q;
    }

    /** Scrolls by the amount (positive: down), kept within the rows. */
    public void func_148145_f(int amount) {
        field_148169_q += amount;
        clampScroll();
    }

    protected abstract void drawContainerBackground(Tessellator tessellator);

    /** Covers the area between two heights (above and below the list). */
    protected abstract void func_148136_c(int startY, int endY, int startAlpha, int endAlpha);

    /** Draws the background, the rows that show between top and bottom, then covers above and below. */
    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        func_148123_a();
        clampScroll();
        drawContainerBackground(Tessellator.func_178181_a());
        int x = rowLeft();
        int rowHeight = field_148149_f - 4;
        for (int i = 0; i < func_148127_b(); i++) {
            int y = rowTop(i);
            if (y <= field_148154_c && y + rowHeight >= field_148153_b) {
                func_180791_a(i, x, y, rowHeight, mouseX, mouseY);
            }
        }
        func_148136_c(0, field_148153_b, 255, 255);
        func_148136_c(field_148154_c, height, 255, 255);
    }

    /** A notch of the wheel scrolls half a row. */
    public void func_178039_p() {
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) func_148145_f(wheel > 0 ? -field_148149_f / 2 : field_148149_f / 2);
    }
}
