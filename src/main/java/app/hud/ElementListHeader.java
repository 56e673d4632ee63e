package app.hud;

import java.awt.Color;

import net.minecraft.client.Minecraft;

public class ElementListHeader {
    ElementList list;

    ElementListHeader(ElementList list) {
        this.list = list;
    }

    /**
     * The heading sits one text line down, 10 px left of the list's horizontal centre.
     */
    public void draw() {
        HudEditScreen.INSTANCE.func_73732_a(Minecraft.func_71410_x().field_71466_p, "§nUnused labels§r", (this.list.field_148151_d + this.list.field_148152_e) / 2 - 10, Minecraft.func_71410_x().field_71466_p.field_78288_b, Color.WHITE.getRGB());
    }
}
