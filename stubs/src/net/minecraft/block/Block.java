// Stand-in for Minecraft 1.8.9's Block (stubs/): only what the mod and the host use.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.SimpleBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A kind of block. Bounds are in block-local coordinates (0..1); a solid block collides up to
 * collisionTop, which fences, walls and gates raise to 1.5.
 */
public class Block {
    private final String name;
    private final boolean solid;
    protected double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;
    protected double collisionTop = 1;
    private final IBlockState state = new SimpleBlockState(this);

    /** name: the unlocalized name without "tile."; solid: the player cannot pass through it. */
    public Block(String name, boolean solid) {
        this.name = name;
        this.solid = solid;
    }

    protected void setBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
        this.collisionTop = maxY;
    }

    /** The block's one state (host: setting blocks into the world). */
    public IBlockState getState() {
        return state;
    }

    public String func_149739_a() {
        return "tile." + name;
    }

    public double func_149704_x() {
        return minX;
    }

    public double func_149665_z() {
        return minY;
    }

    public double func_149706_B() {
        return minZ;
    }

    public double func_149753_y() {
        return maxX;
    }

    public double func_149669_A() {
        return maxY;
    }

    public double func_149693_C() {
        return maxZ;
    }

    /** The collision box in world coordinates, or null for a block the player passes through. */
    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
        if (!solid) return null;
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        return new AxisAlignedBB(x + minX, y + minY, z + minZ, x + maxX, y + collisionTop, z + maxZ);
    }

    /** True when the player can walk through the block. */
    public boolean func_176205_b(IBlockAccess world, BlockPos pos) {
        return !solid;
    }
}
