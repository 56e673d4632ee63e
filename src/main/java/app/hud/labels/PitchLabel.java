/*
 * Shows, under the name Pitch, the player's field_70125_A after InteractionHelper.wrapDegrees with
 * a degree sign, or an empty string when no player exists.
 */
package app.hud.labels;

import app.hud.HudElement;
import app.hud.InteractionHelper;

public class PitchLabel extends HudElement {
    
    public PitchLabel() {
    }
    
    @Override
    public String getName() {
        return "Pitch";
    }
    
    @Override
    public String getValue() {
        if (getPlayer() == null) return "";
        return format(InteractionHelper.wrapDegrees(getPlayer().field_70125_A)) + "°";
    }

    @Override
    public String getID() {
        return "labelpitch";
    }
}
