/*
 * Scrollable side list of the HudElement entries whose elements are currently hidden, tied to
 * SettingsScreen.INSTANCE through shared drag state. Its rows come from ScreenUtil.labels and are
 * rebuilt after every mouse release. A left press on a row starts dragging that entry, and
 * updateDrag draws its name at the cursor. Releasing to the left of the list shows the element at
 * the drop point. In the other direction, a widget dragged on SettingsScreen and released inside
 * the list while panelOpen holds is hidden. A right press forwards the row's element to
 * SettingsScreen's right-click hook.
 */
package app.hud;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiListExtended;
import net.minecraft.client.renderer.Tessellator;

public class ModuleList extends GuiListExtended {

    public ListHeader header;

    /**
     * Raw list of HudElementEntry; a slot index from func_148124_c is an index into it.
     */
    public ArrayList entries;

    /**
     * Non-null while a row is being dragged out of the list.
     */
    public HudElementEntry draggedEntry = null;
    public int dragOffsetX = 0;
    public int dragOffsetY = 0;

    public ModuleList(Minecraft mcIn, int widthIn, int heightIn, int topIn, int bottomIn, int leftIn, int rightIn, int slotHeightIn) {
        super(mcIn, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
        // These two fields are used as the list's left and right edges in all later hit tests and
        // drawing.
        this.field_148152_e = leftIn;
        this.field_148151_d = rightIn;
        header = new ListHeader(this);
        refreshEntries();
    }

    @Override
    public int func_148139_c() {
        //Width :)
        return field_148155_a;
    }

    @Override
    public GuiListExtended.IGuiListEntry func_148180_b(int index) {
        return (GuiListExtended.IGuiListEntry) entries.get(index);
    }

    @Override
    protected int func_148127_b() {
        return entries.size();
    }

    /**
     * Builds a fresh list each time, in ScreenUtil.labels order.
     */
    public ArrayList collectEntries() {
        ArrayList entries = new ArrayList();
        // only hidden elements are listed
        for (HudElement element : (ArrayList<HudElement>) ScreenUtil.labels) {
            if (element.isVisible()) continue;
            entries.add(element.entry);
        }
        return entries;
    }

    public void refreshEntries() {
        entries = collectEntries();
    }

    @Override
    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        super.func_148128_a(mouseX, mouseY, partialTicks);
    }

    public void updateDrag(int mouseX, int mouseY, float partialTicks){
        if (draggedEntry != null){
            // Clamps keep the dragged name on screen. With dragOffsetX 10 and mouse x 5, the raw x
            // of -5 becomes 0. The y limit is lowered by the font's field_78288_b.
            int realX = BlockUtil.clamp(mouseX - dragOffsetX, 0, ScreenUtil.getScreenWidth());
            int realY = BlockUtil.clamp(mouseY - dragOffsetY, 0, ScreenUtil.getScreenHeight() - Minecraft.func_71410_x().field_71466_p.field_78288_b);
            draggedEntry.element.drawName(realX, realY);
        }
    }

    @Override
    public boolean func_148179_a(int mouseX, int mouseY, int mouseEvent) {
        int slotIndex = this.func_148124_c(mouseX, mouseY);//slot
        if (slotIndex != -1){
            if (mouseEvent == MouseButton.LEFT){
                draggedEntry = (HudElementEntry) entries.get(slotIndex);
                // X offset is measured from the row content start at field_148152_e + 4. The y
                // offset is the remainder within one row: a relative y of 27 with row height 10
                // gives 7.
                dragOffsetX = mouseX - this.field_148152_e - 4;
                dragOffsetY = (mouseY - this.field_148153_b - this.field_148160_j + (int) this.field_148169_q - 8) % this.field_148149_f;
            } else if (mouseEvent == MouseButton.RIGHT){
                // Writes straight into SettingsScreen's field before calling its hook, the same
                // pair of steps its own right-click path takes.
                SettingsScreen.INSTANCE.rightClickedWidget = ((HudElementEntry) entries.get(slotIndex)).element;
                SettingsScreen.INSTANCE.onWidgetSelected(SettingsScreen.INSTANCE.rightClickedWidget, mouseX, mouseY);
            }
        }
        return super.func_148179_a(mouseX, mouseY, mouseEvent);
    }

    @Override
    public boolean func_148181_b(int mouseX, int mouseY, int mouseEvent) {
        // a widget dropped onto the list gets hidden
        if (draggedEntry == null && SettingsScreen.INSTANCE.pressedWidget != null && SettingsScreen.INSTANCE.panelOpen){
            // Strict comparisons, so a release exactly on an edge doesn't hide the widget.
            if (mouseX > this.field_148152_e && mouseX < this.field_148151_d && mouseY > this.field_148153_b && mouseY < this.field_148154_c){
                SettingsScreen.INSTANCE.pressedWidget.setVisible(false);
            }
        }
        if (draggedEntry != null){
            // Only a drop left of the list shows the element; anywhere else the row stays hidden
            // and the drag simply ends.
            if (mouseX < field_148152_e) {
                draggedEntry.element.setVisible(true);
                draggedEntry.element.move(mouseX - dragOffsetX, mouseY - dragOffsetY);
            }
            draggedEntry = null;
            dragOffsetX = 0;
            dragOffsetY = 0;
        }
        // Rebuilt on every release, so elements just hidden or shown appear in or vanish from the
        // rows at once.
        refreshEntries();
        return super.func_148181_b(mouseX, mouseY, mouseEvent);
    }

    @Override
    protected void drawContainerBackground(Tessellator tessellatorIn) {
        // Starts the border at y -5 and extends it by 5, so it ends at field_148154_c.
        SettingsScreen.INSTANCE.drawBorder(field_148152_e, -5, field_148151_d - field_148152_e, field_148154_c + 5);
    }

    @Override
    protected void func_148123_a() {
    }

    /**
     * Returns the row under the point, or -1. For example, relativeY = 25 with field_148149_f = 10
     * gives row 2. The relativeY >= 0 check matters because integer division truncates toward zero,
     * so relativeY from -9 to -1 would give row 0.
     */
    public int func_148124_c(int mouseX, int mouseY) {
        int relativeY = mouseY - this.field_148153_b - this.field_148160_j + (int) this.field_148169_q - 4;
        int slotIndex = relativeY / this.field_148149_f;
        // The column test also requires field_148152_e + 4 <= mouseX < field_148152_e + 4 +
        // func_148139_c(), so clicks in the margins miss.
        return mouseX < this.field_148152_e + 4 + this.func_148139_c() && mouseX >= this.field_148152_e + 4 && slotIndex >= 0 && relativeY >= 0 && slotIndex < this.func_148127_b() ? slotIndex : -1;
    }

    @Override
    protected void func_148136_c(int top, int bottom, int alphaStart, int alphaEnd) {
        Gui.func_73734_a(this.field_148152_e, top, this.field_148151_d, bottom, Color.BLACK.getRGB());
        // The header is drawn only for the strip whose top is 0.
        if (top == 0) {
            header.draw();
        }
    }

    @Override
    protected int func_148137_d() {
        // Returns 10 pixels inside the list's right edge.
        return this.field_148151_d - 10;
    }

}
