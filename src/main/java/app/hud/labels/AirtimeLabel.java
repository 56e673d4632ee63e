/*
 * Shows the shared static airtime tick count as a HUD label value; TierLabel reads the same
 * counter to derive its tier.
 */
package app.hud.labels;

import app.hud.HudElement;

public class AirtimeLabel extends HudElement {

    public static int airtimeTicks = 0;

    @Override
    public String getName() {
        return "Airtime";
    }

    @Override
    public String getValue() {
        return airtimeTicks +"";
    }

    @Override
    public String getID() {
        return "labelairtime";
    }
}
