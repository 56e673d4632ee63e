/*
 * Shows LastLandingLabel.lastLandingX on its own, without a player check, matching the first part
 * of LastLandingLabel's value.
 */
package app.hud.labels;

import app.hud.HudElement;

public class LastLandingXLabel extends HudElement {

    public LastLandingXLabel() {
    }

    @Override
    public String getName() {
        return "Last landing X";
    }

    @Override
    public String getValue() {
        return format(LastLandingLabel.lastLandingX);
    }

    @Override
    public String getID() {
        return "labellastlandingx";
    }
}
