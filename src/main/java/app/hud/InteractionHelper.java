/*
 * Repeats a right-click block placement and a left-click block attack for the local player,
 * reaching game methods through reflection. It tries one method signature first and falls back to
 * a second when the first is missing. placeBlock and attackBlock both read the hit result held by
 * the Minecraft instance and return early unless its type is BLOCK. Both also skip positions that
 * BlockUtil.shouldIgnoreBlock accepts and call swingHand for the arm swing. Most reflection
 * failures are caught and printed instead of rethrown.
 */
package app.hud;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class InteractionHelper {
    /**
     * Maps any angle into [-180, 180). Java's % keeps the sign of the dividend, so 190 becomes
     * -170, 540 gives 180 and then -180, and -359 gives -359 and then 1.
     */
    public static float wrapDegrees(float degrees) {
        float f = degrees % 360.0F;

        if (f >= 180.0F) {
            f -= 360.0F;
        }

        if (f < -180.0F) {
            f += 360.0F;
        }

        return f;
    }

    public static void placeBlock() {
        boolean flag;
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;

        // Nothing happens while the controller's func_181040_m check is true.
        if (!mc.field_71442_b.func_181040_m()) {
            ItemStack itemstack = null;
            try {
                // The held stack comes from the inventory getter, or from the player's
                // func_184614_ca when that getter is missing; if both fail, the method returns
                // without doing anything.
                itemstack = (ItemStack) player.field_71071_by.getClass().getMethod("func_70448_g").invoke(player.field_71071_by);
            } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
                try {
                    itemstack = (ItemStack) player.getClass().getMethod("func_184614_ca").invoke(player);
                } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException e1) {
                    e1.printStackTrace();
                    return;
                }
                e.printStackTrace();
            }

            try {
                Object obj = Minecraft.class.getDeclaredField("field_71476_x").get( Minecraft.func_71410_x());
                // Only a hit whose type is BLOCK goes on; a null hit or any other type returns
                // here.
                if(obj ==null || ! obj.getClass().getDeclaredField("field_72313_a").get(obj).toString().equals("BLOCK") ) return;

                Class blockPosClass = BlockUtil.getBlockPosClass();
                if(blockPosClass == null) return;
                // The position is read from the hit result through func_178782_a, with the field
                // fetched again from the Minecraft instance.
                Object blockPos = Minecraft.class.getDeclaredField("field_71476_x").get( Minecraft.func_71410_x()).getClass().getMethod("func_178782_a").invoke(Minecraft.class.getDeclaredField("field_71476_x").get( Minecraft.func_71410_x()));
                Object block = BlockUtil.getBlock(blockPos);
                if(block == null) return;

                if(BlockUtil.shouldIgnoreBlock(blockPos)) return;


                int i;
                try {
                    // Holds the stack count before placing, or 0 when no stack is held. It is
                    // compared with the count after the attempt to decide whether the held-item
                    // refresh runs.
                    i = itemstack != null ? (int)itemstack.getClass().getDeclaredField("field_77994_a").get(itemstack):0;
                } catch (NoSuchFieldException | SecurityException | IllegalAccessException e) {
                    // Stack size is only reachable through the getter in this version
                    i = (int) itemstack.getClass().getMethod("func_190916_E").invoke(itemstack);
                }

                try {

                    Class vec3Class = BlockUtil.class.getClassLoader().loadClass("net.minecraft.util.Vec3");
                    // First attempt is the Vec3 signature that takes the held stack, where the
                    // Boolean result means success. If the class, method or a hit field is
                    // missing, the catch below tries the Vec3d/EnumHand signature.
                    flag = (Boolean)mc.field_71442_b.getClass().getMethod("func_178890_a", EntityPlayerSP.class, WorldClient.class, ItemStack.class, blockPosClass, EnumFacing.class, vec3Class).invoke(mc.field_71442_b, player, mc.field_71441_e, itemstack, blockPos, (EnumFacing) obj.getClass().getDeclaredField("field_178784_b").get(obj),  obj.getClass().getDeclaredField("field_72307_f").get(obj));
                } catch (NoSuchMethodException | NoSuchFieldException | SecurityException | ClassNotFoundException e) {
                    e.printStackTrace();
                    // Fallback: signature taking Vec3d and EnumHand
                    Class vec3dClass = BlockUtil.class.getClassLoader().loadClass("net.minecraft.util.math.Vec3d");
                    Class enumHand = BlockUtil.class.getClassLoader().loadClass("net.minecraft.util.EnumHand");
                    // Here success means the returned enum's name is SUCCESS; the first EnumHand
                    // constant is passed as the hand, and the stack is not passed.
                    flag = mc.field_71442_b.getClass().getMethod("func_187099_a", EntityPlayerSP.class, WorldClient.class, blockPosClass, EnumFacing.class, vec3dClass, enumHand).invoke(mc.field_71442_b, player, mc.field_71441_e, blockPos, (EnumFacing) obj.getClass().getDeclaredField("field_178784_b").get(obj), obj.getClass().getDeclaredField("field_72307_f").get(obj), enumHand.getEnumConstants()[0]).toString().equals("SUCCESS");

                }

                // The arm swings only after a successful placement.
                if (flag) {
                    swingHand();
                }
                if (itemstack != null) {
                    try {
                        // If the count has dropped to 0, the selected slot (field_70461_c indexing
                        // field_70462_a) is set to null. Otherwise a changed count, or a true
                        // func_78758_h, calls func_78444_b. For example, 64 before and 63 after
                        // triggers the call, while 64 and 64 does not unless func_78758_h is true.
                        int newSize = (int)itemstack.getClass().getDeclaredField("field_77994_a").get(itemstack);
                        if (newSize == 0) {
                            Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a[Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70461_c] = null;
                        } else if (newSize != i || Minecraft.func_71410_x().field_71442_b.func_78758_h()) {
                            Minecraft.func_71410_x().field_71460_t.field_78516_c.func_78444_b();
                        }
                    } catch(Exception e) {
                        Class enumHand = BlockUtil.class.getClassLoader().loadClass("net.minecraft.util.EnumHand");
                        // When the size field is missing, the count is read through func_190916_E.
                        // A non-zero count that changed, or a true func_78758_h, calls
                        // func_187460_a with the first EnumHand constant; a zero count does
                        // nothing here.
                        int newSize = (int) itemstack.getClass().getMethod("func_190916_E").invoke(itemstack);

                        if (newSize != 0 && (newSize != i || mc.field_71442_b.func_78758_h())) {
                            mc.field_71460_t.field_78516_c.getClass().getMethod("func_187460_a", enumHand).invoke(mc.field_71460_t.field_78516_c, enumHand.getEnumConstants()[0]);
                        }
                    }
                }
            } catch(IllegalAccessException | NoSuchFieldException | NoSuchMethodException | InvocationTargetException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tries the no-argument func_71038_i first, then func_184609_a with the first EnumHand
     * constant; if both fail, the trace is printed and no swing happens.
     */
    public static void swingHand() {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

        try {
            player.getClass().getMethod("func_71038_i").invoke(player);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            try {
            Class enumHand = BlockUtil.class.getClassLoader().loadClass("net.minecraft.util.EnumHand");
            player.getClass().getMethod("func_184609_a", enumHand).invoke(player, enumHand.getEnumConstants()[0]);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException | ClassNotFoundException e1) {
                e1.printStackTrace();
        }
    }
    }

    public static void attackBlock() {
        // The swing runs before any check, so it happens even when no block is targeted or the
        // block is skipped.
        swingHand();

        try {
            Object obj = Minecraft.class.getDeclaredField("field_71476_x").get( Minecraft.func_71410_x());
            if(obj ==null || ! obj.getClass().getDeclaredField("field_72313_a").get(obj).toString().equals("BLOCK") ) return;

            // The position class is loaded under either package name; if neither loads, the method
            // returns without attacking.
            Class blockPosClass = null;
            try {
                blockPosClass = BlockUtil.class.getClassLoader().loadClass("net.minecraft.util.BlockPos");
            } catch(ClassNotFoundException e) {
                try {
                    blockPosClass = BlockUtil.class.getClassLoader().loadClass("net.minecraft.util.math.BlockPos");
                } catch(ClassNotFoundException e1) {
                    e1.printStackTrace();
                }
            }
            if(blockPosClass == null) return;
            Object blockPos = Minecraft.class.getDeclaredField("field_71476_x").get( Minecraft.func_71410_x()).getClass().getMethod("func_178782_a").invoke(Minecraft.class.getDeclaredField("field_71476_x").get( Minecraft.func_71410_x()));
            Object block = BlockUtil.getBlock(blockPos);
            if(block != null) {
                // Blocks that BlockUtil.shouldIgnoreBlock accepts are never attacked.
                if(BlockUtil.shouldIgnoreBlock(blockPos)) return;
                EnumFacing facing = (EnumFacing) obj.getClass().getDeclaredField("field_178784_b").get(obj);
                // func_180511_b is called on the controller with the hit position and the face
                // that was hit.
                Minecraft.func_71410_x().field_71442_b.getClass().getMethod("func_180511_b", blockPosClass, EnumFacing.class).invoke(Minecraft.func_71410_x().field_71442_b, blockPos, facing);
            }
        } catch (NoSuchFieldException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
