// Stand-in for Minecraft 1.8.9's World (stubs/): only what the mod and the host use.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;

/** Blocks and tile entities by position; every position not set holds air. */
public class World implements IBlockAccess {
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.air.getState();
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /** Host: puts a block at pos; any tile entity there goes with the old block. */
    public void setBlock(BlockPos pos, Block block) {
        tileEntities.remove(pos);
        if (block == Blocks.air) blocks.remove(pos);
        else blocks.put(pos, block.getState());
    }

    /** Host: puts a tile entity at pos (a sign's text). */
    public void setTileEntity(BlockPos pos, TileEntity tileEntity) {
        tileEntities.put(pos, tileEntity);
    }
}
