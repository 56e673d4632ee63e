/*
 * The setlb subcommand chooses a block position, looks up that block's box through reflection and
 * stores the box bounds in ScreenUtil as the landing target, widened by 0.3 on X and Z. The
 * position defaults to the player's own. It can be replaced by three typed numbers, or by the
 * reflective field_71476_x lookup with the word target. Either form can be preceded by an axis
 * word x, z or ~. Handled failures return a CommandResult text, and on success the search state in
 * ScreenUtil is cleared before the axis mode is applied.
 */
package commands;

import app.hud.BlockUtil;
import app.hud.ScreenUtil;
import app.hud.SubCommand;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockWall;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class SetLandingBlockCommand extends SubCommand {
    @Override
    public String execute(String[] args) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        List<String> argList = new ArrayList<>(Arrays.asList(args));
        // args[0] is expected to be the subcommand name, so it is dropped and only the user's
        // words remain.
        argList.remove(0);
        String axis = null;
        // An axis word is recognised only in first position; when present, all later arguments
        // shift one place to the right.
        if (argList.size() > 0 && Arrays.asList("x", "z", "~").contains(argList.get(0)))
            axis = argList.get(0);
        // Y is lowered by 0.001 so that a player standing exactly on a block top, such as 64.0,
        // resolves to the block below (63).
        double x = player.field_70165_t, y = player.field_70163_u - 0.001, z = player.field_70161_v;
        // Exactly three words after the optional axis word are read as x, y and z, for example "x
        // 10 64 -5". Any other count keeps the player position.
        if ((argList.size() == 3 && axis == null) || (argList.size() == 4 && axis != null)) {
            int i = axis == null ? 0 : 1;
            // A number that does not parse sets nothing and reports an error.
            try {
                x = Double.parseDouble(argList.get(i));
                i++;
                y = Double.parseDouble(argList.get(i));
                i++;
                z = Double.parseDouble(argList.get(i));
            }
            catch (NumberFormatException ex) {
                return CommandResult.ERROR.value;
            }
        }
        // A lone word target (any case) after the optional axis word takes the block coordinates
        // from the reflective lookup instead. The int casts expect those getters to return
        // integers.
        if (((argList.size() == 1 && axis == null) || (argList.size() == 2 && axis != null)) && argList.get(axis == null ? 0 : 1).equalsIgnoreCase("target")) {
            try {
                Object blockpos = Minecraft.class.getDeclaredField("field_71476_x").get(Minecraft.func_71410_x()).getClass().getMethod("func_178782_a").invoke(Minecraft.class.getDeclaredField("field_71476_x").get(Minecraft.func_71410_x()));
                x = (int) blockpos.getClass().getMethod("func_177958_n").invoke(blockpos);
                y = (int) blockpos.getClass().getMethod("func_177956_o").invoke(blockpos);
                z = (int) blockpos.getClass().getMethod("func_177952_p").invoke(blockpos);
            }
            catch (Exception e) {
                e.printStackTrace();
                return CommandResult.ERROR.value;
            }
        }
        try {
            Class cBlockPos = BlockUtil.getBlockPosClass();
            // A missing BlockPos class is turned into an exception so that it ends in the shared
            // ERROR reply.
            if (cBlockPos == null) throw new InstantiationException("BlockPos class not there");
            Constructor blockPos = cBlockPos.getConstructor(double.class, double.class, double.class);
            Object pos = blockPos.newInstance(x, y, z);
            // If the chosen block is passable, the block one step lower is used. Only that single
            // step down is tried.
            if (BlockUtil.isPassable(pos)) {
                y--;
                pos = blockPos.newInstance(x, y, z);
            }
            IBlockState state = BlockUtil.getBlockState(pos);
            if (state == null) return CommandResult.ERROR.value;
            Block block = state.func_177230_c();
            boolean hasBox;
            Object bb;
            // hasBox records whether a box was found. The second lookup chain is used only when the
            // first method does not exist on the block class.
            try {
                bb = block.getClass().getMethod("func_180640_a", World.class, cBlockPos, IBlockState.class).invoke(block, player.field_70170_p, blockPos.newInstance(x, y, z), state);
                hasBox = bb != null;
            }
            catch (NoSuchMethodException | SecurityException ex) {
                hasBox = block.getClass().getMethod("func_180646_a", IBlockState.class, IBlockAccess.class, cBlockPos).invoke(block, state, player.field_70170_p, blockPos.newInstance(x, y, z)) != null;
                Object localBox = state.getClass().getMethod("func_185900_c", IBlockAccess.class, cBlockPos).invoke(state, player.field_70170_p, blockPos.newInstance(x, y, z));
                bb = localBox.getClass().getMethod("func_186670_a", cBlockPos).invoke(localBox, blockPos.newInstance(x, y, z));
            }
            // Without a box, the reply is BLOCK_ERROR and ScreenUtil is left unchanged.
            if (!hasBox) return CommandResult.BLOCK_ERROR.value;

            // minXBound and maxXBound take the box's X bounds minus and plus 0.3, so bounds 10 and
            // 11 become 9.7 and 11.3. Z is handled the same way, and landingMinY is stored
            // unchanged.
            ScreenUtil.minXBound = bb.getClass().getDeclaredField("field_72340_a").getDouble(bb) - 0.3D;
            ScreenUtil.landingMinY = bb.getClass().getDeclaredField("field_72338_b").getDouble(bb);
            ScreenUtil.minZBound = bb.getClass().getDeclaredField("field_72339_c").getDouble(bb) - 0.3D;
            ScreenUtil.maxXBound = bb.getClass().getDeclaredField("field_72336_d").getDouble(bb) + 0.3D;
            ScreenUtil.planeY = bb.getClass().getDeclaredField("field_72337_e").getDouble(bb);
            // For walls, fence gates and fences, a top Y whose fraction is not exactly 0.5 is
            // raised by 0.5. For example, 64.0 becomes 64.5, while 64.5 stays.
            if ((block instanceof BlockWall
                    || block instanceof BlockFenceGate
                    || block instanceof BlockFence)
                    && ScreenUtil.planeY - Math.floor(ScreenUtil.planeY) != 0.5)
                ScreenUtil.planeY += 0.5D;
            ScreenUtil.maxZBound = bb.getClass().getDeclaredField("field_72334_f").getDouble(bb) + 0.3D;
            // Clears the search state: axisMode 0, bestDistance -1, X and Z limits at ±3E8 and
            // zero offsets, so nothing from the previous landing block remains.
            ScreenUtil.axisMode = 0;
            ScreenUtil.bestDistance = -1.0;
            ScreenUtil.minX = -3E8;
            ScreenUtil.maxX = 3E8;
            ScreenUtil.minZ = -3E8;
            ScreenUtil.maxZ = 3E8;
            ScreenUtil.offsetX = 0.0;
            ScreenUtil.offsetZ = 0.0;
            // The axis word is applied only after axisMode has been reset to 0.
            if (axis != null)
                setAxisMode(axis);
            return CommandResult.SUCCESS.value;
        }
        catch (InstantiationException | InvocationTargetException | NoSuchMethodException |
               IllegalAccessException |
               NoSuchFieldException e) {
            e.printStackTrace();
            return CommandResult.ERROR.value;
        }
    }

    /**
     * Sets axisMode from an axis word; any other word leaves it as it is. The axis subcommand
     * uses it too.
     */
    public static void setAxisMode(String axis) {
        switch (axis) {
            case "x":
                ScreenUtil.axisMode = 1;
                break;
            case "z":
                ScreenUtil.axisMode = 2;
                break;
            case "~":
                // ~ uses the axis named by ScreenUtil.getAxisName(): x maps to 1 and any other
                // name maps to 2.
                ScreenUtil.axisMode = ScreenUtil.getAxisName().equalsIgnoreCase("x") ? 1 : 2;
                break;
        }
    }

    @Override
    public List tabComplete(String[] args) {
        // The same three axis words are offered for every argument, with no filtering by what has
        // been typed.
        return Arrays.asList("x", "z", "~");
    }

    @Override
    public String getName() {
        return "setlb";
    }
}
