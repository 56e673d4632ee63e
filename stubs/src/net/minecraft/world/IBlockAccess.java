// Stand-in for Minecraft 1.8.9's IBlockAccess (stubs/): only what the mod and the host use.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;

/** Read access to blocks. */
public interface IBlockAccess {
    IBlockState func_180495_p(BlockPos pos);
}
