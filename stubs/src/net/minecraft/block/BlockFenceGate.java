// Stand-in for Minecraft 1.8.9's BlockFenceGate (stubs/): only what the mod and the host use.
package net.minecraft.block;

/** A closed gate running along x: thin in z, collides up to 1.5. */
public class BlockFenceGate extends Block {
    public BlockFenceGate(String name) {
        super(name, true);
        setBounds(0, 0, 0.375, 1, 1, 0.625);
        collisionTop = 1.5;
    }
}
