// Stand-in for Minecraft 1.8.9's WorldClient (stubs/): only what the mod and the host use.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** The world as the client sees it. */
public class WorldClient extends World {
}
