/*
 * Shows, under the name FPS, the integer from Minecraft.func_175610_ah, or an empty string when no
 * player exists.
 */
package app.hud.labels;

import app.hud.HudElement;
import net.minecraft.client.Minecraft;

public class FpsLabel extends HudElement {

    public FpsLabel() {
    }

    @Override
    public String getName() {
        return "FPS";
    }

    @Override
    public String getValue() {
        if (getPlayer() == null) return "";
        // Appending an empty string turns the returned number into a String.
        return Minecraft.func_175610_ah() + "";
    }

    @Override
    public String getID() {
        return "labelfps";
    }
}
