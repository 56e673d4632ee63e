/*
 * Shows, under the name IP, either SinglePlayer, field_78845_b of the current ServerData, or a
 * fallback message when there is no ServerData.
 */
package app.hud.labels;

import app.hud.HudElement;
import net.minecraft.client.multiplayer.ServerData;

public class IpLabel extends HudElement {

    public IpLabel() {
    }

    @Override
    public String getValue() {
        if (mc.func_71356_B()) return "SinglePlayer";

        // Reached only when func_71356_B is false, and no player check is made, so the value
        // depends only on mc.
        ServerData data = mc.func_147104_D();
        if (data != null) return data.field_78845_b;
        return "Unable to get server ip";
    }

    @Override
    public String getName() {
        return "IP";
    }

    @Override
    public String getID() {
        return "labelip";
    }
}
