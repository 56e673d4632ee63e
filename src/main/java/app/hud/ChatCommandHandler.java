/*
 * Cancels every server chat message that starts with /mpk, matched case-sensitively, so it is not
 * handled as normal chat.
 */
package app.hud;

import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ChatCommandHandler {

    @SubscribeEvent
    public void onServerChat(ServerChatEvent  e) {
        if(e.message.startsWith("/mpk")) {
            e.setCanceled(true);
        }
    }

}
