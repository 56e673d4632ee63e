/*
 * Builds one row of a macro editor from a MacroAction. The row holds nine check-box toggles
 * (movement, sprint, sneak, jump and the two mouse buttons) and text fields for the yaw and pitch
 * deltas. The constructor lays the widgets out left to right at y 0, and each draw moves them to
 * the row's y. KeyList passes every mouse click to every row, and the key and update methods pass
 * input to both text fields. createSettings reads the widgets back into a new MacroAction.
 */
package app.hud;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiListExtended.IGuiListEntry;
import net.minecraft.client.gui.GuiTextField;

public class KeyEntry implements IGuiListEntry {
  public MacroAction settings;
  public GuiTextField indexLabel;
  public CheckBoxButton wToggle;
  public CheckBoxButton aToggle;
  public CheckBoxButton sToggle;
  public CheckBoxButton dToggle;
  public CheckBoxButton sprintToggle;
  public CheckBoxButton sneakToggle;
  public CheckBoxButton jumpToggle;
  public CheckBoxButton lmbToggle;
  public CheckBoxButton rmbToggle;
  public GuiTextField yawField;
  public GuiTextField pitchField;
  /**
   * Height of every widget in a row; KeyPanel also uses it for its header boxes.
   */
  public static final int ROW_HEIGHT = 18;
  /**
   * Base column unit: every widget is 1, 1.5, 2 or 2.5 units wide (16, 24, 32 or 40 pixels).
   */
  public static final int SPACING = 16;
  
  /**
   * Hard-coded total of the column widths: 24 + 4×16 + 3×32 + 2×24 + 2×40 = 312. Nothing derives
   * it from the layout, so it must be edited by hand when a width changes.
   */
  public static int getWidth() {
    return 312;
  }
  
  public KeyEntry(MacroAction settings) {
    this.settings = settings;
    // Columns start 7 pixels right of MacroScreen.instance.margin, so MacroScreen.instance must be
    // set before any row is built.
    int startPos = MacroScreen.instance.margin + 7;
    this.indexLabel = new GuiTextField(0, Minecraft.func_71410_x().field_71466_p, startPos, 0, 3 * SPACING / 2, ROW_HEIGHT);
    // Each widget takes the running startPos as its x, and startPos then moves on by that widget's
    // width, so the columns touch with no gap.
    startPos += 3 * SPACING / 2;
    this.wToggle = new CheckBoxButton(0, startPos, 0, SPACING, ROW_HEIGHT, settings.moveForward);
    startPos += SPACING;
    this.aToggle = new CheckBoxButton(0, startPos, 0, SPACING, ROW_HEIGHT, settings.moveLeft);
    startPos += SPACING;
    this.sToggle = new CheckBoxButton(0, startPos, 0, SPACING, ROW_HEIGHT, settings.moveBack);
    startPos += SPACING;
    this.dToggle = new CheckBoxButton(0, startPos, 0, SPACING, ROW_HEIGHT, settings.moveRight);
    startPos += SPACING;
    this.sprintToggle = new CheckBoxButton(0, startPos, 0, 2 * SPACING, ROW_HEIGHT, settings.sprint);
    startPos += 2 * SPACING;
    this.sneakToggle = new CheckBoxButton(0, startPos, 0, 2 * SPACING, ROW_HEIGHT, settings.sneak);
    startPos += 2 * SPACING;
    this.jumpToggle = new CheckBoxButton(0, startPos, 0, 2 * SPACING, ROW_HEIGHT, settings.jump);
    startPos += 2 * SPACING;
    // The right-click toggle is placed before the left-click one. KeyPanel copies these x
    // positions, so its headers follow the same order.
    this.rmbToggle = new CheckBoxButton(0, startPos, 0, 3 * SPACING / 2, ROW_HEIGHT, settings.rightClick);
    startPos += 3 * SPACING / 2;
    this.lmbToggle = new CheckBoxButton(0, startPos, 0, 3 * SPACING / 2, ROW_HEIGHT, settings.leftClick);
    startPos += 3 * SPACING / 2;
    this.yawField = new GuiTextField(0, Minecraft.func_71410_x().field_71466_p, startPos, 0, 5 * SPACING / 2, ROW_HEIGHT);
    // The field starts with the stored delta as text; a delta of 1.5 shows as "1.5".
    this.yawField.func_146180_a(settings.deltaYaw + "");
    startPos += 5 * SPACING / 2;
    this.pitchField = new GuiTextField(0, Minecraft.func_71410_x().field_71466_p, startPos, 0, 5 * SPACING / 2, ROW_HEIGHT);
    this.pitchField.func_146180_a(settings.deltaPitch + "");
    startPos += 5 * SPACING / 2;
  }
  
  /**
   * Each toggle gets the raw click and its return value is ignored, so each widget does its own
   * hit test. The text fields' handler is found by name among the runtime class's public methods.
   * Both lookups share one try block, so a failure on yaw also skips pitch, and the error is only
   * printed.
   */
  protected void mouseClicked(int mouseX, int mouseY, int mouseEvent) {
    this.wToggle.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY);
    this.aToggle.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY);
    this.sToggle.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY);
    this.dToggle.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY);
    this.sprintToggle.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY);
    this.sneakToggle.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY);
    this.jumpToggle.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY);
    this.rmbToggle.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY);
    this.lmbToggle.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY);
    try {
      this.yawField.getClass().getMethod("func_146192_a", int.class, int.class, int.class).invoke(this.yawField, mouseX, mouseY, mouseEvent);
      this.pitchField.getClass().getMethod("func_146192_a", int.class, int.class, int.class).invoke(this.pitchField, mouseX, mouseY, mouseEvent);
    } catch (IllegalAccessException|InvocationTargetException|NoSuchMethodException e) {
      e.printStackTrace();
    } 
  }
  
  /**
   * Both fields receive every key. Nothing here chooses one field over the other.
   */
  protected void keyTyped(char typedChar, int keyCode) {
    this.yawField.func_146201_a(typedChar, keyCode);
    this.pitchField.func_146201_a(typedChar, keyCode);
  }
  
  public void func_178011_a(int slotIndex, int x, int y) {}
  
  public void updateScreen() {
    this.yawField.func_146178_a();
    this.pitchField.func_146178_a();
  }
  
  public void func_192633_a(int slotIndex, int x, int y, float partialTicks) {}
  
  /**
   * Only y is reassigned each draw; x stays as the constructor set it, because the list passes a
   * different y for each row. The label shows index + 1, so row 0 reads "1". The label is
   * rewritten every frame, so the numbering stays right after rows are removed.
   */
  public void func_180790_a(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean isSelected) {
    this.indexLabel.field_146210_g = y;
    this.indexLabel.func_146180_a(index + 1 + "");
    this.indexLabel.func_146194_f();
    this.wToggle.field_146129_i = y;
    BlockUtil.drawButton(this.wToggle, mouseX, mouseY);
    this.aToggle.field_146129_i = y;
    BlockUtil.drawButton(this.aToggle, mouseX, mouseY);
    this.sToggle.field_146129_i = y;
    BlockUtil.drawButton(this.sToggle, mouseX, mouseY);
    this.dToggle.field_146129_i = y;
    BlockUtil.drawButton(this.dToggle, mouseX, mouseY);
    this.sprintToggle.field_146129_i = y;
    BlockUtil.drawButton(this.sprintToggle, mouseX, mouseY);
    this.sneakToggle.field_146129_i = y;
    BlockUtil.drawButton(this.sneakToggle, mouseX, mouseY);
    this.jumpToggle.field_146129_i = y;
    BlockUtil.drawButton(this.jumpToggle, mouseX, mouseY);
    this.rmbToggle.field_146129_i = y;
    BlockUtil.drawButton(this.rmbToggle, mouseX, mouseY);
    this.lmbToggle.field_146129_i = y;
    BlockUtil.drawButton(this.lmbToggle, mouseX, mouseY);
    this.yawField.field_146210_g = y;
    this.yawField.func_146194_f();
    this.pitchField.field_146210_g = y;
    this.pitchField.func_146194_f();
  }
  
  /**
   * Ignores partialTicks and delegates, so both list draw paths produce the same row.
   */
  public void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks) {
    func_180790_a(slotIndex, x, y, listWidth, slotHeight, mouseX, mouseY, isSelected);
  }
  
  /**
   * Returns false; the row's widgets get clicks through mouseClicked, which KeyList calls, not
   * through this hook.
   */
  public boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
    return false;
  }
  
  public void func_148277_b(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {}
  
  /**
   * Text that is empty or does not parse gives 0.0. For example, "abc" becomes 0.0 and "12.5"
   * becomes 12.5.
   */
  public MacroAction createSettings() {
    double yaw;
    try {
      yaw = Double.parseDouble(this.yawField.func_146179_b());
    } catch (NumberFormatException e) {
      yaw = 0.0D;
    } 
    double pitch;
    try {
      pitch = Double.parseDouble(this.pitchField.func_146179_b());
    } catch (NumberFormatException e) {
      pitch = 0.0D;
    } 
    // Here the left-click value comes before the right-click value, the reverse of their on-screen
    // order.
    return new MacroAction(this.wToggle
        .isChecked(), this.aToggle
        .isChecked(), this.sToggle
        .isChecked(), this.dToggle
        .isChecked(), this.sprintToggle
        .isChecked(), this.sneakToggle
        .isChecked(), this.jumpToggle
        .isChecked(), this.lmbToggle
        .isChecked(), this.rmbToggle
        .isChecked(), yaw, pitch);
  }
}
