// Stand-in for Minecraft 1.8.9's block state implementation (stubs/): only what the mod and the host use.
package net.minecraft.block.state;

import net.minecraft.block.Block;

/** The one state of a block: the stand-in's blocks have no properties. */
public class SimpleBlockState implements IBlockState {
    private final Block block;

    public SimpleBlockState(Block block) {
        this.block = block;
    }

    @Override
    public Block func_177230_c() {
        return block;
    }
}
