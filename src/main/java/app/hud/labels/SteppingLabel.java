/*
 * Shows the display text of the shared static stepping mode. It starts as NONE and is assigned
 * outside this class.
 */
package app.hud.labels;

import app.hud.HudElement;

public class SteppingLabel extends HudElement {

    public static SteppingMode mode = SteppingMode.NONE;

    @Override
    public String getName() {
        return "Stepping";
    }

    @Override
    public String getValue() {
        return mode.name;
    }

    @Override
    public String getID() {
        return "labelstepping";
    }
}
