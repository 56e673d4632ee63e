// Stand-in for Minecraft 1.8.9's ItemBlock (stubs/): only what the mod and the host use.
package net.minecraft.item;

import net.minecraft.block.Block;

/** An item that places a block. */
public class ItemBlock extends Item {
    private final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
