/*
 * Adapts a HudElement to a list row: drawing paints a border inset 2 pixels and the element's name
 * 4 pixels in from the row corner. The click callbacks do nothing and return false, leaving press
 * handling to ElementList.
 */
package app.hud;

import net.minecraft.client.gui.GuiListExtended;

public class HudElementEntry implements GuiListExtended.IGuiListEntry {
    HudElement element;

    public HudElementEntry(HudElement element) {
        this.element = element;
    }

    public void func_178011_a(int slotIndex, int x, int y) {
    }

    public void func_192633_a(int slotIndex, int x, int y, float partialTicks) {
    }

    public void func_180790_a(int slotIndex, int x, int y, int listWidth, int height, int mouseX, int mouseY, boolean selected) {
        // Uses SettingsScreen.INSTANCE for the border, also inside the HUD editor.
        SettingsScreen.INSTANCE.drawBorder(x + 2, y + 2, listWidth - 4, height - 4);
        element.drawName(x + 4, y + 4);
    }

    public void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks) {
        // Delegates so both draw callbacks paint the same row.
        func_180790_a(slotIndex, x, y, listWidth, slotHeight, mouseX, mouseY, isSelected);
    }

    public boolean func_148278_a(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
        return false;
    }

    public void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
    }
}
