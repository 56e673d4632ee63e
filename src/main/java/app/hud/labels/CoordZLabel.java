/*
 * Shows the player's field_70161_v under the name Z, formatted by the inherited format.
 */
package app.hud.labels;

import app.hud.HudElement;

public class CoordZLabel extends HudElement {

    public CoordZLabel() {
    }

    @Override
    public String getName() {
        return "Z";
    }

    @Override
    public String getValue() {
        // With no player, the value is an empty string.
        if (getPlayer() == null) return "";
        return format(getPlayer().field_70161_v);
    }

    @Override
    public String getID() {
        return "labelcoordz";
    }
}
