/*
 * Shows a tier derived from the airtime ticks. By default it is 12 minus airtime, so 8 ticks give
 * 4. With useRawTier it is the negated airtime, so 8 ticks give -8.
 */
package app.hud.labels;

import app.hud.HudElement;

public class TierLabel extends HudElement {
    public static boolean useRawTier = false;

    @Override
    public String getName() {
        return "Tier";
    }

    @Override
    public String getValue() {
        if (useRawTier) return -AirtimeLabel.airtimeTicks + "";

        return -(AirtimeLabel.airtimeTicks - 12) + "";
    }

    @Override
    public String getID() {
        return "labeltier";
    }
}
