/*
 * After each screen draw, shows a gold notice at the top right of the main menu when the stored
 * version check reports the mod as outdated. Clicking the notice opens the check's link. A click
 * is tracked across draws: mouseHeld records a left press, and the release is noticed on a later
 * draw.
 */
package app.hud;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.ForgeVersion;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Mouse;

public class UpdateNotifier {
	/**
	 * Static, so it is shared by all instances. It is set on any screen but cleared only when a
	 * release is seen while the notice is shown.
	 */
	public static boolean mouseHeld = false;
	@SubscribeEvent
	public void onDrawScreen(GuiScreenEvent.DrawScreenEvent.Post event) {
    if (Mouse.isButtonDown(MouseButton.LEFT)) mouseHeld = true;
		GuiScreen gui;
		int mouseX, mouseY;
    // Use the getter methods if present, otherwise read the public fields
    try {
      gui = (GuiScreen)event.getClass().getMethod("getGui").invoke(event);
      mouseX = (int) event.getClass().getMethod("getMouseX").invoke(event);
      mouseY = (int) event.getClass().getMethod("getMouseY").invoke(event);
    } catch (NoSuchMethodException|IllegalAccessException|InvocationTargetException e) {
      gui = event.gui;
      mouseX = event.mouseX;
      mouseY = event.mouseY;
    }
    if (gui instanceof GuiMainMenu) {
      String msg = null;
      FontRenderer fontRender = Minecraft.func_71410_x().field_71466_p;
      if (BlockUtil.versionCheck != null) {
        if (BlockUtil.versionCheck.status.equals(ForgeVersion.Status.OUTDATED)) msg = "New MPKMod version available: " + BlockUtil.versionCheck.target.toString();
      } 
      if (msg != null) {
        // The text is right-aligned 3 pixels from the screen edge and sits 3 pixels from the top.
        // The hover test uses strict bounds, so the edge pixels do not count.
        int x = ScreenUtil.getScreenWidth() - fontRender.func_78256_a(msg) - 3;
        int y = 3;
        boolean hovered = (mouseX > x && mouseX < x + fontRender.func_78256_a(msg) && mouseY > y && mouseY < y + fontRender.field_78288_b);
        gui.func_73731_b(fontRender, hovered ? ("\u00a7n" + msg + "\u00a7r") : msg, x, y, ChatColor.GOLD.getColor().getRGB());
        // The link opens only if the mouse is over the notice when the button is released. Any
        // failure while opening is ignored.
        if (mouseHeld && !Mouse.isButtonDown(MouseButton.LEFT)) {
          mouseHeld = false;
          if (hovered)
            try {
              BlockUtil.openLink(URI.create(BlockUtil.versionCheck.url));
            } catch (Exception ex) {} 
        } 
      } 
    } 
  }
}
