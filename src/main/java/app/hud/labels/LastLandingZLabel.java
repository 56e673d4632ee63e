/*
 * Shows LastLandingLabel.lastLandingZ on its own, without a player check, matching the last part
 * of LastLandingLabel's value.
 */
package app.hud.labels;

import app.hud.HudElement;

public class LastLandingZLabel extends HudElement {

    public LastLandingZLabel() {
    }

    @Override
    public String getName() {
        return "Last landing Z";
    }

    @Override
    public String getValue() {
        return format(LastLandingLabel.lastLandingZ);
    }

    @Override
    public String getID() {
        return "labellastlandingz";
    }
}
