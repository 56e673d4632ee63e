/*
 * A HUD element with fixed text; it overrides getText directly instead of a name and value pair.
 */
package app.hud.labels;

import app.hud.HudElement;

public class TestLabel extends HudElement {

    @Override
    public String getText() {
        return "Test Label: TESTTESTTESTTEST";
    }

    @Override
    public String getID() {
        return "labeltest";
    }
}
