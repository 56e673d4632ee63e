/*
 * Shows the player field field_70165_t, formatted, as the X label.
 */
package app.hud.labels;

import app.hud.HudElement;

public class CoordXLabel extends HudElement {

    @Override
    public String getName() {
        return "X";
    }

    @Override
    public String getValue() {
        // Until getPlayer() returns a player, the label value is empty.
        if (getPlayer() == null) return "";
        return format(getPlayer().field_70165_t);
    }

    @Override
    public String getID() {
        return "labelcoordx";
    }
}
