// Stand-in for Minecraft 1.8.9's Blocks (stubs/): only the blocks the host places.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockPressurePlateWeighted;
import net.minecraft.block.BlockStandingSign;
import net.minecraft.block.BlockWall;

/** The block kinds the host can put into the world. */
public class Blocks {
    public static final Block air = new Block("air", false);
    public static final Block stone = new Block("stone", true);
    public static final Block oak_fence = new BlockFence("fence");
    public static final Block cobblestone_wall = new BlockWall("cobbleWall");
    public static final Block oak_fence_gate = new BlockFenceGate("fenceGate");
    public static final Block light_weighted_pressure_plate = new BlockPressurePlateWeighted("weightedPlate_light");
    public static final Block standing_sign = new BlockStandingSign("sign");
}
