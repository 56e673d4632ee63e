package app.hud.labels;

import app.hud.HudElement;
import app.hud.MovementState;

public class OffsetZLabel extends HudElement {
    
    public OffsetZLabel() {
    }
    
    @Override
    public String getName() {
        return "Z Offset";
    }
    
    @Override
    public String getValue() {
        // Formats MovementState.offsetZ directly, with or without a player.
        return format(MovementState.offsetZ);
    }

    @Override
    public String getID() {
        return "labeloffsetz";
    }
}
