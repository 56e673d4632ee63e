// Stand-in for Minecraft 1.8.9's GuiMainMenu (stubs/): the title screen, with a few buttons.
package net.minecraft.client.gui;

/** The title screen. Singleplayer goes back to the world; the other buttons do nothing here. */
public class GuiMainMenu extends GuiScreen {
    @Override
    public void func_73866_w_() {
        int x = field_146294_l / 2 - 100;
        int y = field_146295_m / 4 + 48;
        field_146292_n.add(new GuiButton(1, x, y, "Singleplayer"));
        field_146292_n.add(new GuiButton(2, x, y + 24, "Multiplayer"));
        field_146292_n.add(new GuiButton(0, x, y + 72 + 12, 98, 20, "Options..."));
        field_146292_n.add(new GuiButton(4, x + 102, y + 72 + 12, 98, 20, "Quit Game"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73732_a(field_146289_q, "MINECRAFT", field_146294_l / 2, 30, 0xFFFFFF);
        func_73731_b(field_146289_q, "Minecraft 1.8.9", 2, field_146295_m - 10, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
