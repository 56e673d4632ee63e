package app.hud;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.client.config.GuiCheckBox;

public class SettingsButtonPanel {

    /**
     * Holds GuiButton instances only. Every loop below casts this raw list to
     * ArrayList<GuiButton>, so any other element type fails there with a ClassCastException.
     */
    public ArrayList buttons = new ArrayList();
    public int x;
    public int y;

    public void addButton(int id, String label){
        buttons.add(
                new GuiButton(id, 0, 0, 100, Minecraft.func_71410_x().field_71466_p.field_78288_b * 2, label));
    }

    public void addCheckBox(int id, String name, boolean isChecked){
        buttons.add(new GuiCheckBox(id, 0, 0, name, isChecked));
    }

    public int maxButtonWidth(){
        int width = 0;
        for (GuiButton button : (ArrayList<GuiButton>) buttons){
            if (button.func_146117_b() > width)
                width = button.func_146117_b();
        }
        return width;
    }

    /**
     * Each row adds a 2-pixel gap after it, the last row included. For example, two buttons 18
     * high give 40. The gap must match margin in drawPanel.
     */
    public int totalHeight(){
        int height = 0;
        for (GuiButton button : (ArrayList<GuiButton>) buttons
                ){
            height += button.field_146121_g;
            height += 2;
        }
        return height;
    }

    public FontRenderer getFontRenderer(){
        return Minecraft.func_71410_x().field_71466_p;
    }

    /**
     * Returns the first match in insertion order, so a duplicate id is never returned. Returns
     * null when no id matches.
     */
    public GuiButton getButtonById(int id){
        for (GuiButton button : (ArrayList<GuiButton>) buttons){
            if (button.field_146127_k == id)
                return button;
        }
        return null;
    }

    public void setPosition(int posX, int posY) {
        this.x = posX;
        this.y = posY;
    }

    /**
     * Hit-testing uses the positions written by the last drawPanel call. Returns -1 when no button
     * is under the point.
     */
    public int buttonIdAt(int x, int y){
        for (GuiButton button: (ArrayList<GuiButton>) buttons){
            if (button.func_146116_c(Minecraft.func_71410_x(), x, y))
                return button.field_146127_k;
        }
        return -1;
    }

    public void drawPanel(int mouseX, int mouseY){
        final int panelWidth = maxButtonWidth();
        final int panelHeight = totalHeight();
        // keep the panel fully on screen
        final int panelX = BlockUtil.clamp(x, 2, ScreenUtil.getScreenWidth() - panelWidth - 2);
        final int panelY = BlockUtil.clamp(y, 2, ScreenUtil.getScreenHeight() - panelHeight - 2);
        SettingsScreen.INSTANCE.drawBorder(panelX, panelY, panelWidth, panelHeight);
        int margin = 2;
        int rowTop = 0;
        for (GuiButton button : (ArrayList<GuiButton>) buttons){
            // Positions are rewritten on every draw, so the 0,0 given in addButton and addCheckBox
            // never shows. Each button is centred horizontally within the widest button's width.
            button.field_146128_h = panelX + (panelWidth - button.func_146117_b()) / 2;
            button.field_146129_i = panelY + rowTop;
            BlockUtil.drawButton(button, mouseX, mouseY);
            rowTop += button.field_146121_g;
            rowTop += margin;
        }
    }

}
