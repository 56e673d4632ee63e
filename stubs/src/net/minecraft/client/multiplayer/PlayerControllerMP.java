// Stand-in for Minecraft 1.8.9's PlayerControllerMP (stubs/): only what the mod and the host use.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Vec3;

/** The player's clicks on blocks, in survival mode. */
public class PlayerControllerMP {
    private final Minecraft mc;

    public PlayerControllerMP(Minecraft mc) {
        this.mc = mc;
    }

    /** Whether a block is being broken; the stand-in breaks blocks at once, so never. */
    public boolean func_181040_m() {
        return false;
    }

    /** Creative mode: no. */
    public boolean func_78758_h() {
        return false;
    }

    /**
     * Right click on the side of a block: a held block item is placed in the air space beside that
     * side and one item is used up. Returns whether a block was placed.
     */
    public boolean func_178890_a(EntityPlayerSP player, WorldClient world, ItemStack stack, BlockPos pos, EnumFacing side, Vec3 hitVec) {
        if (stack == null || stack.field_77994_a <= 0) return false;
        Item item = stack.func_77973_b();
        if (!(item instanceof ItemBlock)) return false;
        BlockPos target = pos.offset(side);
        if (world.func_180495_p(target).func_177230_c() != Blocks.air) return false;
        world.setBlock(target, ((ItemBlock) item).getBlock());
        stack.field_77994_a--;
        return true;
    }

    /** Left click on a block: it breaks at once. */
    public boolean func_180511_b(BlockPos pos, EnumFacing side) {
        mc.field_71441_e.setBlock(pos, Blocks.air);
        return true;
    }
}
