/*
 * Holds one shared screen reference in a static field for other code.
 */
package app.hud;

import net.minecraft.client.gui.GuiScreen;

public class CurrentScreen
{
  public static GuiScreen screenToOpen;
}
