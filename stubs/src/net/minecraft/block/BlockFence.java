// Stand-in for Minecraft 1.8.9's BlockFence (stubs/): only what the mod and the host use.
package net.minecraft.block;

/** A lone fence post: a thin column that collides up to 1.5. */
public class BlockFence extends Block {
    public BlockFence(String name) {
        super(name, true);
        setBounds(0.375, 0, 0.375, 0.625, 1, 0.625);
        collisionTop = 1.5;
    }
}
