/*
 * Shows, under the name X Offset, the value of ScreenUtil.offsetX passed through the inherited
 * format. That value is not changed in this class.
 */
package app.hud.labels;

import app.hud.HudElement;
import app.hud.ScreenUtil;

public class OffsetXLabel extends HudElement {
    
    public OffsetXLabel() {
    }
    
    @Override
    public String getName() {
        return "X Offset";
    }
    
    @Override
    public String getValue() {
        // Formats ScreenUtil.offsetX directly, with or without a player.
        return format(ScreenUtil.offsetX);
    }

    @Override
    public String getID() {
        return "labeloffsetx";
    }
}
