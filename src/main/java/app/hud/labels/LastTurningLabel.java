/*
 * Shows the latest nonzero difference between ScreenUtil.yaw and ScreenUtil.prevYaw.
 */
package app.hud.labels;

import app.hud.HudElement;
import app.hud.ScreenUtil;

public class LastTurningLabel extends HudElement {
    public static double lastTurning = 0;

    public LastTurningLabel() {
    }

    @Override
    public String getName() {
        return "Last turning";
    }

    @Override
    public String getValue() {
        // Reading the value also updates lastTurning, so it keeps its last nonzero difference
        // while yaw is still. Yaw 95 and prevYaw 90 store 5.
        if (ScreenUtil.yaw - ScreenUtil.prevYaw != 0) {
            lastTurning = ScreenUtil.yaw - ScreenUtil.prevYaw;
        }

        return format(lastTurning);
    }

    @Override
    public String getID() {
        return "labellastturning";
    }
}
