// Stand-in for Minecraft 1.8.9's ServerData (stubs/): only what the mod and the host use.
package net.minecraft.client.multiplayer;

/** The server being played on: its address and last ping in milliseconds. */
public class ServerData {
    public String field_78845_b;
    public long field_78844_e;

    public ServerData(String address, long ping) {
        this.field_78845_b = address;
        this.field_78844_e = ping;
    }
}
