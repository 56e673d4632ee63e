// Stand-in for Minecraft 1.8.9's BlockStandingSign (stubs/): only what the mod and the host use.
package net.minecraft.block;

/** A sign on a post: passable; its text lives in a TileEntitySign at the same position. */
public class BlockStandingSign extends Block {
    public BlockStandingSign(String name) {
        super(name, false);
        setBounds(0.25, 0, 0.25, 0.75, 1, 0.75);
    }
}
