/*
 * Shows the chained blip count and the last Y value as a HUD label. The static fields are shared
 * state that is assigned from outside this class.
 */
package app.hud.labels;

import app.hud.HudElement;
import app.hud.ScreenUtil;

public class BlipLabel extends HudElement {

    public static int pendingBlips = 0;
    public static int chainedCount = 0;
    public static double pendingY = 0, lastY = 0;

    @Override
    public String getName() {
        return "Blip";
    }

    @Override
    public String getValue() {
        // §r clears the primary colour before the secondary colour is applied, so the Y value is
        // not styled by the text in front of it.
        return chainedCount + ScreenUtil.primaryColor + " chained / Y: " + "§r" + ScreenUtil.secondaryColor + format(lastY);
    }

    @Override
    public String getID() {
        return "labelblip";
    }
}
