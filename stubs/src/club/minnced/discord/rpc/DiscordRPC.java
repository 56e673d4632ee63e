// Stand-in for the Discord RPC binding's library interface (stubs/): JNA maps these calls onto the native discord-rpc stand-in built from stubs/native/discord-rpc.c.
package club.minnced.discord.rpc;

import com.sun.jna.Library;

public interface DiscordRPC extends Library {
    void Discord_Initialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister, String optionalSteamId);

    void Discord_Shutdown();

    void Discord_RunCallbacks();

    void Discord_UpdatePresence(DiscordRichPresence presence);
}
