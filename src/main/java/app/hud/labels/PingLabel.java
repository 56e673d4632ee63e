/*
 * Shows, under the name Ping, one of three cases as IpLabel does: SinglePlayer, the ServerData's
 * field_78844_e with an ms suffix, or a fallback message.
 */
package app.hud.labels;

import app.hud.HudElement;
import net.minecraft.client.multiplayer.ServerData;

public class PingLabel extends HudElement {
    
    public PingLabel() {
    }
    
    @Override
    public String getName() {
        return "Ping";
    }
    
    @Override
    public String getValue() {
        if (mc.func_71356_B()) return "SinglePlayer";
        
        ServerData serverUpdateInfo = mc.func_147104_D();
        // No player check is made, so the result depends only on mc.
        if (serverUpdateInfo != null) return serverUpdateInfo.field_78844_e + "ms";
        return "Unable to get ping";
    }

    @Override
    public String getID() {
        return "labelping";
    }
}
