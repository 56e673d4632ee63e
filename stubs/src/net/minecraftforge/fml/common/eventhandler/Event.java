// Stand-in for Forge 1.8.9's Event (stubs/): the base of everything posted on the event bus; the mod cancels only cancelable ones (PlayerInteractEvent, ServerChatEvent).
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
