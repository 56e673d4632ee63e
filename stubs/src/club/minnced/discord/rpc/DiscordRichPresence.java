// Stand-in for the Discord RPC binding's presence structure (stubs/): the fields the mod sets, laid out as in stubs/native/discord-rpc.c.
package club.minnced.discord.rpc;

import com.sun.jna.Structure;

@Structure.FieldOrder({"state", "details", "startTimestamp", "largeImageKey", "largeImageText", "smallImageKey", "smallImageText"})
public class DiscordRichPresence extends Structure {
    public String state;
    public String details;
    public long startTimestamp;
    public String largeImageKey;
    public String largeImageText;
    public String smallImageKey;
    public String smallImageText;
}
