// Stand-in for Forge 1.8.9's ServerChatEvent (stubs/): posted by the integrated server for chat that is not a command; cancelling it keeps the line from being shown.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ServerChatEvent extends Event {
    public final String message;

    public ServerChatEvent(String message) {
        this.message = message;
    }
}
