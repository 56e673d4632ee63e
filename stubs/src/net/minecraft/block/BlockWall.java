// Stand-in for Minecraft 1.8.9's BlockWall (stubs/): only what the mod and the host use.
package net.minecraft.block;

/** A lone wall post: a column that collides up to 1.5. */
public class BlockWall extends Block {
    public BlockWall(String name) {
        super(name, true);
        setBounds(0.25, 0, 0.25, 0.75, 1, 0.75);
        collisionTop = 1.5;
    }
}
