// Stand-in for Minecraft 1.8.9's BlockPos (stubs/): only what the mod and the host use.
package net.minecraft.util;

/** A block position: three whole coordinates. */
public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    /** Each coordinate is floored, so -0.5 lands in block -1. */
    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    /** The neighbouring position on the given side (host: placing a block against a face). */
    public BlockPos offset(EnumFacing side) {
        return new BlockPos(x + side.offsetX, y + side.offsetY, z + side.offsetZ);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockPos)) return false;
        BlockPos p = (BlockPos) o;
        return p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(x, y, z);
    }
}
