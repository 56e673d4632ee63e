/*
 * Shows horizontal speed as a magnitude and a heading. Both come from how far two player fields
 * moved from their previous values.
 */
package app.hud.labels;

import app.hud.HudElement;
import app.hud.ScreenUtil;

public class SpeedVectorLabel extends HudElement {
    @Override
    public String getName() {
        return "Speed Vector";
    }

    @Override
    public String getValue() {
        if (getPlayer() == null) return "";
        // This is the per-tick displacement. With perSecond it is multiplied by 20 ticks per
        // second, so 0.28 per tick becomes 5.6.
        double speedX = getPlayer().field_70165_t - getPlayer().field_70142_S;
        double speedZ = getPlayer().field_70161_v - getPlayer().field_70136_U;
        if (ScreenUtil.perSecond) {
            speedX *= 20;
            speedZ *= 20;
        }
        double strength = Math.sqrt(speedX * speedX + speedZ * speedZ);
        // atan2 takes X first, so the angle is measured from +Z: moving along +Z gives 0° and
        // moving along +X gives 90°.
        double angle = Math.toDegrees(Math.atan2(speedX, speedZ));
        String text = format(strength) + "§r" + ScreenUtil.primaryColor + "/" + "§r" + ScreenUtil.secondaryColor;
        text += format(angle) + "°";
        return text;
    }

    @Override
    public String getID() {
        return "labelspeedadvanced";
    }
}
