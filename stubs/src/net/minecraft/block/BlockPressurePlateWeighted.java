// Stand-in for Minecraft 1.8.9's BlockPressurePlateWeighted (stubs/): only what the mod and the host use.
package net.minecraft.block;

/** A weighted pressure plate: no collision box, bounds 1/16 in from the sides and 1/16 high. */
public class BlockPressurePlateWeighted extends Block {
    public BlockPressurePlateWeighted(String name) {
        super(name, false);
        setBounds(0.0625, 0, 0.0625, 0.9375, 0.0625, 0.9375);
    }
}
