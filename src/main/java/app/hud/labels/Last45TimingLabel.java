/*
 * Shows, under the name Last 45, the shared last45Timing, or an empty string when no player
 * exists.
 */
package app.hud.labels;

import app.hud.HudElement;

public class Last45TimingLabel extends HudElement {
    /**
     * Starts at 0 and is never assigned in this class.
     */
    public static double last45Timing = 0;

    public Last45TimingLabel() {
    }

    @Override
    public String getName() {
        return "Last 45";
    }

    @Override
    public String getValue() {
        if (getPlayer() == null) return "";
        return format(last45Timing);
    }
    
    @Override
    public String getID() {
        return "labellast45timing";
    }
}
