/*
 * Shows the rows held by MacroScreen.instance as a list, with a header panel in its top band and a
 * blue frame around the selected row. A click first makes the row under the mouse the selection,
 * then goes to every row so each widget can test the hit itself. Rows are drawn by calling the
 * entries' draw methods through reflection, followed by the selection frame.
 */
package app.hud;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiListExtended;
import net.minecraft.client.gui.GuiListExtended.IGuiListEntry;
import net.minecraft.client.renderer.Tessellator;

/**
 * Rows are read from MacroScreen.instance.rows on every call rather than held here, so additions or
 * removals show up at once. MacroScreen.instance must be set before any method here runs.
 */
public class KeyList extends GuiListExtended {
  public KeyPanel panel;
  public KeyEntry selected;
  public int currentIndex;
  
  /**
   * Replaces the horizontal bounds the superclass computed with the left and right values passed
   * in.
   */
  public KeyList(Minecraft mcIn, int widthIn, int heightIn, int topIn, int bottomIn, int left, int right, int slotHeightIn) { 
    super(mcIn, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
    this.field_148152_e = left;
    this.field_148151_d = right;
    this.panel = new KeyPanel(this);
  }
  
  public IGuiListEntry func_148180_b(int index) {
    return MacroScreen.instance.rows.get(index);
  }
  
  protected int func_148127_b() {
    return MacroScreen.instance.rows.size();
  }
  
  public int func_148124_c(int mouseX, int mouseY) {
    // Worked example: with field_148153_b 32, field_148160_j 0, no scroll, slot height 18 and
    // mouseY 60, relativeY is 60 - 32 - 0 + 0 - 4 = 24, which gives slot 24 / 18 = 1.
    int relativeY = mouseY - this.field_148153_b - this.field_148160_j + (int)this.field_148169_q - 4;
    int slotIndex = relativeY / this.field_148149_f;
    // The relativeY >= 0 test matters because integer division truncates toward zero: -10 / 18 is
    // 0, so a point above the list would otherwise hit row 0. Horizontally, a hit must lie between
    // the left edge and the scroll bar x.
    return (mouseX < func_148137_d() && mouseX >= this.field_148152_e && slotIndex >= 0 && relativeY >= 0 && slotIndex < func_148127_b()) ? slotIndex : -1;
  }
  
  @Override
  public boolean func_148179_a(int mouseX, int mouseY, int mouseEvent) {
    int index = func_148124_c(mouseX, mouseY);
    // A click outside every row keeps the previous selection and index.
    if (index >= 0) {
      this.selected = MacroScreen.instance.rows.get(index);
      this.currentIndex = index;
    } 
    // Every row gets the click, not only the one that was hit.
    for (KeyEntry entry : MacroScreen.instance.rows) {
      entry.mouseClicked(mouseX, mouseY, mouseEvent);
    } 
    return super.func_148179_a(mouseX, mouseY, mouseEvent);
  }
  
  protected void drawSelectionBorder() {
    // Reads the selection through MacroScreen.instance.list, not this.selected; the two match only
    // while this list is that instance.
    if (MacroScreen.instance.list != null && MacroScreen.instance.list.selected != null) {
      KeyEntry entry = MacroScreen.instance.list.selected;
      // Four one-pixel rectangles frame the whole row, from just left of the index label to just
      // right of the pitch field. The top strip sits one pixel above the row, and the bottom strip
      // covers the row's last pixel line.
      Gui.func_73734_a(entry.indexLabel.field_146209_f - 1, entry.indexLabel.field_146210_g, entry
          .indexLabel.field_146209_f, entry
          .indexLabel.field_146210_g + entry
          .indexLabel.field_146219_i, Color.BLUE.getRGB());
      Gui.func_73734_a(entry.pitchField.field_146209_f + entry.pitchField.field_146218_h, entry
          .indexLabel.field_146210_g, entry.pitchField.field_146209_f + entry.pitchField.field_146218_h + 1, entry
          .indexLabel.field_146210_g + entry
          .indexLabel.field_146219_i, Color.BLUE.getRGB());
      Gui.func_73734_a(entry.indexLabel.field_146209_f - 1, entry.indexLabel.field_146210_g - 1, entry.pitchField.field_146209_f + entry.pitchField.field_146218_h + 1, entry
          .indexLabel.field_146210_g, Color.BLUE.getRGB());
      Gui.func_73734_a(entry.indexLabel.field_146209_f - 1, entry.indexLabel.field_146210_g + entry.indexLabel.field_146219_i - 1, entry.pitchField.field_146209_f + entry.pitchField.field_146218_h + 1, entry.indexLabel.field_146210_g + entry
          .indexLabel.field_146219_i, Color.BLUE.getRGB());
    } 
  }
  
  protected void func_180791_a(int index, int x, int y, int height, int mouseX, int mouseY) {
    // The entry's draw method is looked up and called by reflection
    try {
      // isSelected is true for the row under the mouse, not for the stored selection.
      IGuiListEntry.class.getMethod("func_180790_a", int.class, int.class, int.class, int.class, int.class, int.class, int.class, boolean.class)
        .invoke(func_148180_b(index),
            index, x, y, func_148139_c(), height, mouseX, mouseY,
            func_148124_c(mouseX, mouseY) == index);
      // The frame is drawn again after every row. If reflection fails, the frame is skipped for
      // that row.
      drawSelectionBorder();
    } catch (NoSuchMethodException|IllegalAccessException|InvocationTargetException e) {
      e.printStackTrace();
    } 
  }
  
  protected void func_192637_a(int index, int x, int y, int height, int mouseX, int mouseY, float partialTicks) {
    try {
      IGuiListEntry.class.getMethod("func_192634_a", int.class, int.class, int.class, int.class, int.class, int.class, int.class, boolean.class, float.class)
        .invoke(func_148180_b(index),
            index, x, y, func_148139_c(), height, mouseX, mouseY,
            func_148124_c(mouseX, mouseY) == index, partialTicks);
      drawSelectionBorder();
    } catch (NoSuchMethodException|IllegalAccessException|InvocationTargetException e) {
      e.printStackTrace();
    } 
  }
  
  protected void drawContainerBackground(Tessellator tessellator) {}
  
  protected void func_148123_a() {}
  
  protected void func_148136_c(int top, int bottom, int alphaStart, int alphaEnd) {
    // Fills the band black between the list's left and right. The header panel is drawn only when
    // the band starts at y 0, which matches the panel boxes placed at y 4.
    Gui.func_73734_a(this.field_148152_e, top, this.field_148151_d, bottom, Color.BLACK.getRGB());
    if (top == 0) {
      panel.draw();
    }
  }
  
  protected int func_148137_d() {
    // Scroll bar x, 5 pixels inside listRight; the hit test also uses it as the right bound for
    // clicks.
    return MacroScreen.instance.listRight - 5;
  }
}
