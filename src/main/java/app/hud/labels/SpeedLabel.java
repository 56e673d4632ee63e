/*
 * Shows, per axis, the difference between pairs of player fields as X/Y/Z. The values are per
 * tick, or per second when ScreenUtil.perSecond is set.
 */
package app.hud.labels;

import app.hud.HudElement;
import app.hud.ScreenUtil;

public class SpeedLabel extends HudElement {
    
    public SpeedLabel() {
    }
    
    @Override
    public String getName() {
        return ScreenUtil.perSecond ? "Speed (b/s)" : "Speed (b/t)";
    }
    
    @Override
    public String getValue() {
        if (getPlayer() == null) return "";
        // Each axis is a current field minus its paired field. For X, 10.5 minus 10.2 gives 0.3.
        double valX = getPlayer().field_70165_t - getPlayer().field_70142_S;
        double valY = getPlayer().field_70163_u - getPlayer().field_70137_T;
        double valZ = getPlayer().field_70161_v - getPlayer().field_70136_U;
        // Scaling by 20 turns 0.3 per tick into 6 per second. getName follows the same flag.
        if (ScreenUtil.perSecond) {
            valX *= 20;
            valY *= 20;
            valZ *= 20;
        }
        return format(valX)
            + "\u00a7r" + ScreenUtil.primaryColor + "/"
            + "\u00a7r" + ScreenUtil.secondaryColor + format(valY)
            + "\u00a7r" + ScreenUtil.primaryColor + "/"
            + "\u00a7r" + ScreenUtil.secondaryColor + format(valZ);
    }

    @Override
    public String getID() {
        return "labelspeed";
    }
}
