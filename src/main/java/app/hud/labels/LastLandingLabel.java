/*
 * Shows the three shared last-landing values as X/Y/Z, with slashes in the primary color and
 * values in the secondary color. LastLandingXLabel, LastLandingYLabel and LastLandingZLabel each
 * read one of these same fields.
 */
package app.hud.labels;

import app.hud.HudElement;
import app.hud.ScreenUtil;

public class LastLandingLabel extends HudElement {
    /**
     * Boxed Doubles, each starting at 0.0 until set from outside this class.
     */
    public static Double lastLandingX = 0.0;
    public static Double lastLandingY = 0.0;
    public static Double lastLandingZ = 0.0;

    public LastLandingLabel() {
    }

    @Override
    public String getName() {
        return "Last landing (X/Y/Z)";
    }

    @Override
    public String getValue() {
        // No player check is made, so the stored values, initially zeros, show even without a
        // player.
        return format(lastLandingX)
            + "\u00a7r" + ScreenUtil.primaryColor + "/"
            + "\u00a7r" + ScreenUtil.secondaryColor + format(lastLandingY)
            + "\u00a7r" + ScreenUtil.primaryColor + "/"
            + "\u00a7r" + ScreenUtil.secondaryColor + format(lastLandingZ);
    }
    
    @Override
    public String getID() {
        return "labellastlanding";
    }
}
