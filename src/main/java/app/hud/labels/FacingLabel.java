/*
 * Shows, under the name F, the player's field_70177_z passed through
 * InteractionHelper.wrapDegrees, with a degree sign, followed by the direction name from
 * ScreenUtil.
 */
package app.hud.labels;

import app.hud.HudElement;
import app.hud.InteractionHelper;
import app.hud.ScreenUtil;

public class FacingLabel extends HudElement {
    
    public FacingLabel() {
    }
    
    @Override
    public String getName() {
        return "F";
    }
    
    @Override
    public String getValue() {
        if (getPlayer() == null) return "";
        
        return format(InteractionHelper.wrapDegrees(getPlayer().field_70177_z)) + "°" + " " + "\u00a7r" + ScreenUtil.primaryColor + ScreenUtil.getDirectionName();
    }
    
    @Override
    public String getID() {
        return "labelfacing";
    }
}
