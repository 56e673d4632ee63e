// Stand-in for Minecraft 1.8.9's IBlockState (stubs/): only what the mod and the host use.
package net.minecraft.block.state;

import net.minecraft.block.Block;

/** A block as placed in the world. */
public interface IBlockState {
    Block func_177230_c();
}
