// Stand-in for Minecraft 1.8.9's TileEntity (stubs/): only what the mod and the host use.
package net.minecraft.tileentity;

/** Extra data kept for a block. */
public class TileEntity {
}
