/*
 * A toggle button that draws a bordered box, adds a two-stroke cross over it when checked, and
 * flips its checked flag when clicked inside its bounds. The draw method and the click method test
 * the same rectangle: the corner is field_146128_h/field_146129_i and the size is field_146120_f
 * by field_146121_g, so hover and click always agree. The cross is drawn through vertex-buffer
 * methods that are looked up by reflection on each draw, under either of two sets of names.
 * isChecked and setIsChecked let other code read or force the state without a click.
 */
package app.hud;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraftforge.fml.client.config.GuiUtils;

public class CheckBoxButton
  extends GuiButton
{
  /**
   * The current state. A click or setIsChecked changes it, and each draw reads it to decide
   * whether the cross appears.
   */
  private boolean checked;

  public CheckBoxButton(int buttonId, int x, int y, int width, int height, boolean checked)
  {
    // The label is empty because the button shows only the box and cross. Width and height are
    // assigned after super, so the draw and click bounds tests use the size given here.
    super(buttonId, x, y, "");
    this.checked = checked;
    this.field_146121_g = height;
    this.field_146120_f = width;
  }

  /**
   * Draws this button to the screen.
   */
  public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
  {
    // While field_146125_m is false, nothing is drawn and the hover flag is not updated.
    if (this.field_146125_m)
    {
      // The right and bottom edges are exclusive: with x 10 and width 10, mouseX 19 is inside and
      // mouseX 20 is not.
      this.field_146123_n = ((mouseX >= this.field_146128_h) && (mouseY >= this.field_146129_i) && (mouseX < this.field_146128_h + this.field_146120_f) && (mouseY < this.field_146129_i + this.field_146121_g));
      // This first call spans one pixel beyond the button on every side, while the textured box
      // drawn after it covers only the button's own area.
      func_73734_a(this.field_146128_h - 1, this.field_146129_i - 1, this.field_146128_h + this.field_146120_f + 1, this.field_146129_i + this.field_146121_g + 1, -6250336);
      GuiUtils.drawContinuousTexturedBox(field_146122_a, this.field_146128_h, this.field_146129_i, 0, 46, this.field_146120_f, this.field_146121_g, 200, 20, 2, 3, 2, 2, this.field_73735_i);
      func_146119_b(mc, mouseX, mouseY);

      if (this.checked)
      {
        // spread widens each stroke and thick insets it from the box edges. Both are in the same
        // units as the button's position and size.
        double spread = 0.5D;
        double thick = 2.0D;
        double x = this.field_146128_h;
        double y = this.field_146129_i;
        double w = this.field_146120_f;
        double h = this.field_146121_g;
        // The whole cross is drawn inside this try. If a method is missing or a reflective call
        // fails, the stack trace is printed and the rest of the cross is skipped.
        try
        {
          GlStateManager.func_179090_x();
          GlStateManager.func_179147_l();
          GlStateManager.func_179118_c();
          GlStateManager.func_179120_a(770, 771, 1, 0);
          GlStateManager.func_179103_j(7425);
          Tessellator tes = Tessellator.func_178181_a();
          // The vertex buffer is fetched by reflection and held as an Object, so the method
          // lookups below work on whatever class it has at run time.
          Object vertexBuffer = tes.getClass().getMethod("func_178180_c").invoke(tes);
          Method endVertex;
          Method begin;
          Method pos;
          Method color;
          // The readable names are tried first. If any one of the four is missing, all four are
          // looked up again under the func_ names, so the set used always comes from one naming.
          try {
              endVertex = vertexBuffer.getClass().getMethod("endVertex");
              begin = vertexBuffer.getClass().getMethod("begin", int.class, VertexFormat.class);
              pos = vertexBuffer.getClass().getMethod("pos", double.class, double.class, double.class);
              color = vertexBuffer.getClass().getMethod("color", float.class, float.class, float.class, float.class);
          } catch (NoSuchMethodException ignored) {
              endVertex = vertexBuffer.getClass().getMethod("func_181675_d");
              begin = vertexBuffer.getClass().getMethod("func_181668_a", int.class, VertexFormat.class);
              pos = vertexBuffer.getClass().getMethod("func_181662_b", double.class, double.class, double.class);
              color = vertexBuffer.getClass().getMethod("func_181666_a", float.class, float.class, float.class, float.class);
          }

          // Opens one batch that the eight vertices below fill, four per stroke; tes.func_78381_a
          // closes it.
          begin.invoke(vertexBuffer, 7, DefaultVertexFormats.field_181706_f);
          // The strokes are inset by thick and widened by spread. In a 10 by 10 box at the origin,
          // the first stroke runs from (2.5,2)/(2,2.5) to (7.5,8)/(8,7.5).
          endVertex.invoke(color.invoke(pos.invoke(vertexBuffer, x + thick + spread, y + thick, this.field_73735_i), 1.0F, 1.0F, 1.0F, 1.0F));
          // Each vertex is a chain: color is invoked on what pos returns, and endVertex on what
          // color returns, so both must return the buffer. Every vertex is opaque white at depth
          // field_73735_i.
          endVertex.invoke(color.invoke(pos.invoke(vertexBuffer, x + thick, y + thick + spread, this.field_73735_i), 1.0F, 1.0F, 1.0F, 1.0F));
          endVertex.invoke(color.invoke(pos.invoke(vertexBuffer, x + w - thick - spread, y + h - thick, this.field_73735_i), 1.0F, 1.0F, 1.0F, 1.0F));
          endVertex.invoke(color.invoke(pos.invoke(vertexBuffer, x + w - thick, y + h - thick - spread, this.field_73735_i), 1.0F, 1.0F, 1.0F, 1.0F));
          // The second stroke is the other diagonal. In the same 10 by 10 box it runs from
          // (2,7.5)/(2.5,8) to (8,2.5)/(7.5,2).
          endVertex.invoke(color.invoke(pos.invoke(vertexBuffer, x + thick, y + h - thick - spread, this.field_73735_i), 1.0F, 1.0F, 1.0F, 1.0F));
          endVertex.invoke(color.invoke(pos.invoke(vertexBuffer, x + thick + spread, y + h - thick, this.field_73735_i), 1.0F, 1.0F, 1.0F, 1.0F));
          endVertex.invoke(color.invoke(pos.invoke(vertexBuffer, x + w - thick, y + thick + spread, this.field_73735_i), 1.0F, 1.0F, 1.0F, 1.0F));
          endVertex.invoke(color.invoke(pos.invoke(vertexBuffer, x + w - thick - spread, y + thick, this.field_73735_i), 1.0F, 1.0F, 1.0F, 1.0F));
          tes.func_78381_a();

          // Runs only after the batch is closed; func_179103_j is set back from 7425 to 7424 here.
          GlStateManager.func_179103_j(7424);
          GlStateManager.func_179084_k();
          GlStateManager.func_179141_d();
          GlStateManager.func_179098_w();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
      }
    }
  }

  /**
   * Forwards to the three-argument draw and ignores partialTicks, so both entry points draw the
   * same way.
   */
  public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
    func_146112_a(mc, mouseX, mouseY);
  }

  /**
   * Returns true if the mouse has been pressed on this control.
   */
  @Override
  public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
  {
    // A click counts only when field_146124_l and field_146125_m are both true and the point
    // passes the same exclusive-edge test used for hovering.
    if ((this.field_146124_l) && (this.field_146125_m) && (mouseX >= this.field_146128_h) && (mouseY >= this.field_146129_i) && (mouseX < this.field_146128_h + this.field_146120_f) && (mouseY < this.field_146129_i + this.field_146121_g))
    {
      // Each accepted click flips the state and calls func_146113_a before returning true. A click
      // outside the bounds leaves the state unchanged.
      this.checked = (!this.checked);
      func_146113_a(mc.func_147118_V());
      return true;
    }
    return false;
  }

  public boolean isChecked()
  {
    return this.checked;
  }

  public void setIsChecked(boolean isChecked)
  {
    // Sets the state directly, without the func_146113_a call that a click makes. The next draw
    // shows the new state.
    this.checked = isChecked;
  }
}
