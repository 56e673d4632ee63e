// Stand-in for the Discord RPC binding's event handler structure (stubs/): only the ready callback, laid out as in stubs/native/discord-rpc.c.
package club.minnced.discord.rpc;

import com.sun.jna.Callback;
import com.sun.jna.Structure;

@Structure.FieldOrder({"ready"})
public class DiscordEventHandlers extends Structure {
    /** Called by Discord_RunCallbacks once after each Discord_Initialize. */
    public interface OnReady extends Callback {
        void accept(DiscordUser user);
    }

    public OnReady ready;
}
