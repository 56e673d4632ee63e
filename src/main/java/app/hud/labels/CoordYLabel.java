/*
 * Shows the player's field_70163_u under the name Y, formatted by the inherited format.
 */
package app.hud.labels;

import app.hud.HudElement;

public class CoordYLabel extends HudElement {

    public CoordYLabel() {
    }

    @Override
    public String getName() {
        return "Y";
    }

    @Override
    public String getValue() {
        // With no player, the value is an empty string.
        if (getPlayer() == null) return "";
        return format(getPlayer().field_70163_u);
    }

    @Override
    public String getID() {
        return "labelcoordy";
    }
}
