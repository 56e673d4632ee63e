package app.hud.labels;

import app.hud.HudElement;
import app.hud.MovementState;

public class PbLabel extends HudElement {
    
    public PbLabel() {
    }
    
    @Override
    public String getName() {
        return "PB";
    }
    
    @Override
    public String getValue() {
        // Formats MovementState.pb directly, with or without a player.
        return format(MovementState.pb);
    }

    @Override
    public String getID() {
        return "labelpb";
    }
}
