/*
 * Shows three shared speed maxima as X/Y/Z. ScreenUtil.perSecond chooses both the unit in the name
 * and the scaling of the values. resetSpeed zeroes all three.
 */
package app.hud.labels;

import app.hud.HudElement;
import app.hud.ScreenUtil;

public class MaxSpeedLabel extends HudElement {
    /**
     * Never raised in this class.
     */
    public static double speedX = 0;
    public static double speedY = 0;
    public static double speedZ = 0;

    public MaxSpeedLabel() {
    }
    
    @Override
    public String getName() {
        // The unit shown follows the same flag that getValue uses for scaling.
        return ScreenUtil.perSecond ? "Max Speed (b/s)" : "Max Speed (b/t)";
    }
    
    @Override
    public String getValue() {
        if (getPlayer() == null) return "";
        double valX = speedX;
        double valY = speedY;
        double valZ = speedZ;
        // Only the locals are scaled, so the statics keep per-tick units. A stored 0.3 shows as 6
        // per second.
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
        return "labelmaxspeed";
    }

    public static void resetSpeed() {
        // Nothing is reset when not in game or while paused, so the maxima survive those states.
        if (!ScreenUtil.isInGame() || ScreenUtil.paused) return;
        speedX = 0.0;
        speedY = 0.0;
        speedZ = 0.0;
    }
}
