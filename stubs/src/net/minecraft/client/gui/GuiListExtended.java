// Stand-in for Minecraft 1.8.9's GuiListExtended (stubs/): only what the mod and the host use.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** A list whose rows are entries that draw themselves and take clicks. */
public abstract class GuiListExtended extends GuiSlot {
    public interface IGuiListEntry {
        void func_180790_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected);

        /** A click on the entry; relativeX/Y from its top-left corner. Returns whether it took the click. */
        boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY);

        void func_148277_b(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY);
    }

    public GuiListExtended(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        super(mc, width, height, top, bottom, slotHeight);
    }

    public abstract IGuiListEntry func_148180_b(int index);

    @Override
    protected void func_180791_a(int index, int x, int y, int rowHeight, int mouseX, int mouseY) {
        func_148180_b(index).func_180790_a(index, x, y, func_148139_c(), rowHeight, mouseX, mouseY,
                func_148124_c(mouseX, mouseY) == index);
    }

    /** The row under a point between top and bottom gets the click; returns whether it took it. */
    public boolean func_148179_a(int mouseX, int mouseY, int mouseEvent) {
        if (mouseY < field_148153_b || mouseY > field_148154_c) return false;
        int index = func_148124_c(mouseX, mouseY);
        if (index < 0) return false;
        return func_148180_b(index).func_148278_a(index, mouseX, mouseY, mouseEvent,
                mouseX - rowLeft(), mouseY - rowTop(index));
    }

    /** Every row is told of the release; returns false. */
    public boolean func_148181_b(int mouseX, int mouseY, int mouseEvent) {
        for (int i = 0; i < func_148127_b(); i++) {
            func_148180_b(i).func_148277_b(i, mouseX, mouseY, mouseEvent, mouseX - rowLeft(), mouseY - rowTop(i));
        }
        return false;
    }
}
