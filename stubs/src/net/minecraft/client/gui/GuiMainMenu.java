// Stand-in for Minecraft 1.8.9's GuiMainMenu (stubs/): the title screen, empty here.
package net.minecraft.client.gui;

/** The title screen. */
public class GuiMainMenu extends GuiScreen {
}
