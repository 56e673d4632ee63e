/*
 * Shows LastLandingLabel.lastLandingY on its own, without a player check, matching the middle part
 * of LastLandingLabel's value.
 */
package app.hud.labels;

import app.hud.HudElement;

public class LastLandingYLabel extends HudElement {

    public LastLandingYLabel() {
    }

    @Override
    public String getName() {
        return "Last landing Y";
    }

    @Override
    public String getValue() {
        return format(LastLandingLabel.lastLandingY);
    }

    @Override
    public String getID() {
        return "labellastlandingy";
    }
}
