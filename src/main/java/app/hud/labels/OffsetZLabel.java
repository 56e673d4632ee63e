/*
 * Shows, under the name Z Offset, the value of ScreenUtil.offsetZ passed through the inherited
 * format. That value is not changed in this class.
 */
package app.hud.labels;

import app.hud.HudElement;
import app.hud.ScreenUtil;

public class OffsetZLabel extends HudElement {
    
    public OffsetZLabel() {
    }
    
    @Override
    public String getName() {
        return "Z Offset";
    }
    
    @Override
    public String getValue() {
        // Formats ScreenUtil.offsetZ directly, with or without a player.
        return format(ScreenUtil.offsetZ);
    }

    @Override
    public String getID() {
        return "labeloffsetz";
    }
}
