package app.hud.labels;

import app.hud.HudElement;
import app.hud.MovementState;

public class OffsetXLabel extends HudElement {
    
    public OffsetXLabel() {
    }
    
    @Override
    public String getName() {
        return "X Offset";
    }
    
    @Override
    public String getValue() {
        // Formats MovementState.offsetX directly, with or without a player.
        return format(MovementState.offsetX);
    }

    @Override
    public String getID() {
        return "labeloffsetx";
    }
}
