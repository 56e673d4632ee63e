/*
 * Draws the list caption in white through SettingsScreen.INSTANCE, centred on 10 pixels left of
 * the midpoint between the ModuleList's left and right edges.
 */
package app.hud;

import java.awt.Color;

import net.minecraft.client.Minecraft;

public class ListHeader {

    ModuleList list;

    ListHeader(ModuleList list){
        this.list = list;
    }

    public void draw(){
        int x = (list.field_148151_d + list.field_148152_e) / 2;
        SettingsScreen.INSTANCE.func_73732_a(Minecraft.func_71410_x().field_71466_p, "§nUnused labels§r", x - 10, Minecraft.func_71410_x().field_71466_p.field_78288_b, Color.WHITE.getRGB());
    }
}
