/*
 * Draws the column header above the macro list: one labelled box per KeyEntry column. The
 * constructor takes each column's x and width from a throwaway KeyEntry, so the headers line up
 * with the rows without repeating the layout arithmetic. KeyList calls draw when it paints its top
 * band. The boxes are drawn only as frames for centred white captions.
 */
package app.hud;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiListExtended;
import net.minecraft.client.gui.GuiTextField;

public class KeyPanel {

  /**
   * The list this panel was built for, kept as passed in.
   */
  public GuiListExtended list;
  public GuiTextField keyW;
  public GuiTextField keyA;
  public GuiTextField keyS;
  public GuiTextField keyD;
  public GuiTextField keySprint;
  public GuiTextField keySneak;
  public GuiTextField keyJump;
  public GuiTextField keyLmb;
  public GuiTextField keyRmb;
  public GuiTextField yawField;
  public GuiTextField pitchField;

  public KeyPanel(GuiListExtended list) {
    this.list = list;
    // Building this entry reads MacroScreen.instance.margin, so a panel cannot be made before
    // MacroScreen.instance exists.
    KeyEntry entry = new KeyEntry(MacroAction.empty());
    FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
    // Every box sits at y 4, one KeyEntry row high.
    int y = 4;
    // For example, the W box starts at margin + 7 + 24, right after the 24-pixel index column, and
    // is 16 pixels wide.
    this.keyW = new GuiTextField(0, fontRenderer, entry.wToggle.field_146128_h, y, entry.wToggle.field_146120_f, KeyEntry.ROW_HEIGHT);
    this.keyA = new GuiTextField(0, fontRenderer, entry.aToggle.field_146128_h, y, entry.aToggle.field_146120_f, KeyEntry.ROW_HEIGHT);
    this.keyS = new GuiTextField(0, fontRenderer, entry.sToggle.field_146128_h, y, entry.sToggle.field_146120_f, KeyEntry.ROW_HEIGHT);
    this.keyD = new GuiTextField(0, fontRenderer, entry.dToggle.field_146128_h, y, entry.dToggle.field_146120_f, KeyEntry.ROW_HEIGHT);
    this.keySprint = new GuiTextField(0, fontRenderer, entry.sprintToggle.field_146128_h, y, entry.sprintToggle.field_146120_f, KeyEntry.ROW_HEIGHT);
    this.keySneak = new GuiTextField(0, fontRenderer, entry.sneakToggle.field_146128_h, y, entry.sneakToggle.field_146120_f, KeyEntry.ROW_HEIGHT);
    this.keyJump = new GuiTextField(0, fontRenderer, entry.jumpToggle.field_146128_h, y, entry.jumpToggle.field_146120_f, KeyEntry.ROW_HEIGHT);
    // The LMB header takes lmbToggle's x, which lies to the right of the RMB toggle. On screen RMB
    // therefore comes first, even though keyLmb is declared and built first.
    this.keyLmb = new GuiTextField(0, fontRenderer, entry.lmbToggle.field_146128_h, y, entry.lmbToggle.field_146120_f, KeyEntry.ROW_HEIGHT);
    this.keyRmb = new GuiTextField(0, fontRenderer, entry.rmbToggle.field_146128_h, y, entry.rmbToggle.field_146120_f, KeyEntry.ROW_HEIGHT);
    // Text fields keep their x and width in different fields from the buttons, so the yaw and
    // pitch boxes read those instead.
    this.yawField = new GuiTextField(0, fontRenderer, entry.yawField.field_146209_f, y, entry.yawField.field_146218_h, KeyEntry.ROW_HEIGHT);
    this.pitchField = new GuiTextField(0, fontRenderer, entry.pitchField.field_146209_f, y, entry.pitchField.field_146218_h, KeyEntry.ROW_HEIGHT);
  }
  
  /**
   * Each caption is centred in its box: x = box x + width / 2 - text width / 2, and y = box y +
   * height / 2 - font height / 2. For the W box (width 16, height 18 at y 4), with text width 6
   * and font height 9, the caption lands 5 pixels in and at y 4 + 9 - 4 = 9.
   */
  public void draw() {
    FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
    // Each box is drawn before its caption so the text appears on top.
    this.keyW.func_146194_f();
    fontRenderer.func_78276_b("W", this.keyW.field_146209_f + this.keyW.field_146218_h / 2 - fontRenderer.func_78256_a("W") / 2, this.keyW.field_146210_g + this.keyW.field_146219_i / 2 - fontRenderer.field_78288_b / 2, Color.WHITE.getRGB());
    this.keyA.func_146194_f();
    fontRenderer.func_78276_b("A", this.keyA.field_146209_f + this.keyA.field_146218_h / 2 - fontRenderer.func_78256_a("A") / 2, this.keyA.field_146210_g + this.keyA.field_146219_i / 2 - fontRenderer.field_78288_b / 2, Color.WHITE.getRGB());
    this.keyS.func_146194_f();
    fontRenderer.func_78276_b("S", this.keyS.field_146209_f + this.keyS.field_146218_h / 2 - fontRenderer.func_78256_a("S") / 2, this.keyS.field_146210_g + this.keyS.field_146219_i / 2 - fontRenderer.field_78288_b / 2, Color.WHITE.getRGB());
    this.keyD.func_146194_f();
    fontRenderer.func_78276_b("D", this.keyD.field_146209_f + this.keyD.field_146218_h / 2 - fontRenderer.func_78256_a("D") / 2, this.keyD.field_146210_g + this.keyD.field_146219_i / 2 - fontRenderer.field_78288_b / 2, Color.WHITE.getRGB());
    this.keySprint.func_146194_f();
    fontRenderer.func_78276_b("Sprint", this.keySprint.field_146209_f + this.keySprint.field_146218_h / 2 - fontRenderer.func_78256_a("Sprint") / 2, this.keySprint.field_146210_g + this.keySprint.field_146219_i / 2 - fontRenderer.field_78288_b / 2, Color.WHITE.getRGB());
    this.keySneak.func_146194_f();
    fontRenderer.func_78276_b("Sneak", this.keySneak.field_146209_f + this.keySneak.field_146218_h / 2 - fontRenderer.func_78256_a("Sneak") / 2, this.keySneak.field_146210_g + this.keySneak.field_146219_i / 2 - fontRenderer.field_78288_b / 2, Color.WHITE.getRGB());
    this.keyJump.func_146194_f();
    fontRenderer.func_78276_b("Jump", this.keyJump.field_146209_f + this.keyJump.field_146218_h / 2 - fontRenderer.func_78256_a("Jump") / 2, this.keyJump.field_146210_g + this.keyJump.field_146219_i / 2 - fontRenderer.field_78288_b / 2, Color.WHITE.getRGB());
    this.keyLmb.func_146194_f();
    fontRenderer.func_78276_b("LMB", this.keyLmb.field_146209_f + this.keyLmb.field_146218_h / 2 - fontRenderer.func_78256_a("LMB") / 2, this.keyLmb.field_146210_g + this.keyLmb.field_146219_i / 2 - fontRenderer.field_78288_b / 2, Color.WHITE.getRGB());
    this.keyRmb.func_146194_f();
    fontRenderer.func_78276_b("RMB", this.keyRmb.field_146209_f + this.keyRmb.field_146218_h / 2 - fontRenderer.func_78256_a("RMB") / 2, this.keyRmb.field_146210_g + this.keyRmb.field_146219_i / 2 - fontRenderer.field_78288_b / 2, Color.WHITE.getRGB());
    this.yawField.func_146194_f();
    fontRenderer.func_78276_b("Yaw", this.yawField.field_146209_f + this.yawField.field_146218_h / 2 - fontRenderer.func_78256_a("Yaw") / 2, this.yawField.field_146210_g + this.yawField.field_146219_i / 2 - fontRenderer.field_78288_b / 2, Color.WHITE.getRGB());
    this.pitchField.func_146194_f();
    // The last column's caption. A new column needs its own box and caption pair here, in the same
    // pattern.
    fontRenderer.func_78276_b("Pitch", this.pitchField.field_146209_f + this.pitchField.field_146218_h / 2 - fontRenderer.func_78256_a("Pitch") / 2, this.pitchField.field_146210_g + this.pitchField.field_146219_i / 2 - fontRenderer.field_78288_b / 2, Color.WHITE.getRGB());
  }
}
