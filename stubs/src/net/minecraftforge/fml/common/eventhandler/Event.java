// Stand-in for Forge 1.8.9's Event (stubs/): the base of everything posted on the event bus; only cancelable events may be cancelled.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    /** Overridden by the events that may be cancelled (PlayerInteractEvent, ServerChatEvent). */
    public boolean isCancelable() {
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable())
            throw new UnsupportedOperationException(getClass().getName() + " cannot be cancelled");
        canceled = cancel;
    }
}
