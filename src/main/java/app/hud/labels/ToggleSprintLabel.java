/*
 * Shows whether toggle sprint is on, using the static flag that ToggleSprintCommand flips.
 */
package app.hud.labels;

import app.hud.HudElement;

public class ToggleSprintLabel extends HudElement {

    public static boolean toggleSprintActive = false;

    @Override
    public String getName() {
        return "ToggleSprint";
    }

    @Override
    public String getValue() {
        return toggleSprintActive ? "Enabled" : "Disabled";
    }

    @Override
    public String getID() {
        return "labeltogglesprint";
    }
}
