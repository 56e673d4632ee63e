/*
 * Shows, under the name PB, ScreenUtil.bestDistance passed through the inherited format. That
 * value is not changed in this class.
 */
package app.hud.labels;

import app.hud.HudElement;
import app.hud.ScreenUtil;

public class PbLabel extends HudElement {
    
    public PbLabel() {
    }
    
    @Override
    public String getName() {
        return "PB";
    }
    
    @Override
    public String getValue() {
        // Formats ScreenUtil.bestDistance directly, with or without a player.
        return format(ScreenUtil.bestDistance);
    }

    @Override
    public String getID() {
        return "labelpb";
    }
}
