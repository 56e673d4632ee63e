// Stand-in for the Discord RPC binding's user structure (stubs/): what the ready callback gets, laid out as in stubs/native/discord-rpc.c.
package club.minnced.discord.rpc;

import com.sun.jna.Structure;

@Structure.FieldOrder({"userId", "username", "discriminator", "avatar"})
public class DiscordUser extends Structure {
    public String userId;
    public String username;
    public String discriminator;
    public String avatar;
}
