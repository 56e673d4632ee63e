// Stand-in for Minecraft 1.8.9's MovingObjectPosition (stubs/): only what the mod and the host use.
package net.minecraft.util;

/** What the crosshair points at; the mod reads the fields by reflection, so they are declared here. */
public class MovingObjectPosition {
    public enum MovingObjectType {
        MISS, BLOCK, ENTITY
    }

    public MovingObjectType field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3 field_72307_f;
    private final BlockPos blockPos;

    /** A block hit at hitVec on the given side of pos. */
    public MovingObjectPosition(Vec3 hitVec, EnumFacing side, BlockPos pos) {
        this(MovingObjectType.BLOCK, hitVec, side, pos);
    }

    public MovingObjectPosition(MovingObjectType type, Vec3 hitVec, EnumFacing side, BlockPos pos) {
        this.field_72313_a = type;
        this.field_72307_f = hitVec;
        this.field_178784_b = side;
        this.blockPos = pos;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
