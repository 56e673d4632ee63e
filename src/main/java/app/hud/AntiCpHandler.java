/*
 * Cancels right-click use of the held cp item while ScreenUtil's AntiCP toggle is on and cpDelay
 * is above zero, and sends a warning gated by messageCooldown. The cp item is a dye stack whose
 * func_77960_j value is 1. Both counters are public static state: this class only reads cpDelay
 * and sets messageCooldown, and never counts either one down. Two helpers test whether the player
 * stands inside ScreenUtil's allowed box and find the first empty hotbar slot through reflection.
 */
package app.hud;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class AntiCpHandler {

    /**
     * Cancellation happens only while this is above zero; a value of zero or below lets the click
     * through.
     */
    public static int cpDelay = 0;
    /**
     * The warning goes out only when this is exactly 0, and sending it sets the value to 5, so
     * nothing more is sent until some other code sets it back to 0.
     */
    public static int messageCooldown = 0;

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onInteract(PlayerInteractEvent e) {
        boolean isRightClickAction = false;
        boolean isRightClickEvent = false;
        try {
            // In the newer event layout, clicks arrive as subclasses named RightClickItem or
            // RightClickBlock, so the simple class name is enough to tell a right click.
            isRightClickEvent = Arrays.asList("RightClickItem", "RightClickBlock").contains(e.getClass().getSimpleName());
            // In the older layout the event has an action field whose enum name is compared as
            // text; if that lookup throws, the early return on the next line is skipped and only
            // the class-name result counts.
            isRightClickAction = Arrays.asList("RIGHT_CLICK_AIR", "RIGHT_CLICK_BLOCK").contains(e.getClass().getDeclaredField("action").get(e).toString());
            if (!(isRightClickAction || isRightClickEvent)) return;
        } catch (NoSuchFieldException|IllegalAccessException ex) {
            // A newer event class declares no action field: its class name alone decides below.
        }
        // Cancels only when the cp item is held, AntiCP is on, the delay is running and the click
        // is a right click.
        if (isHoldingCpItem() && ScreenUtil.antiCpEnabled && cpDelay > 0 && (isRightClickAction || isRightClickEvent)) {
            e.setCanceled(true);
            if (messageCooldown == 0) {
                BlockUtil.sendMessage("You have AntiCP enabled. Wait 1s without moving to be able to use the cp item");
                messageCooldown = 5;
            }
        }

    }

    /**
     * X and Z must lie strictly between their two bounds, and Y has only a lower bound. For
     * example, with allowedX1=0 and allowedX2=10, a player at x=10.0 is outside.
     */
    public static boolean isInAllowedZone() {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            return player.field_70165_t > ScreenUtil.allowedX1 && player.field_70165_t < ScreenUtil.allowedX2 && player.field_70161_v > ScreenUtil.allowedZ1 && player.field_70161_v < ScreenUtil.allowedZ2 && player.field_70163_u > ScreenUtil.allowedY1;
    }

    public static boolean isHoldingCpItem() {
        ItemStack stack = Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g();
        if(stack==null)return false;
        // Only a dye with value 1 counts; any other dye, any other item or an empty hand gives
        // false.
        if(stack.func_77973_b() instanceof ItemDye) return stack.func_77960_j() == 1;
        return false;
    }
    /**
     * Returns the index 0 to 8 of the first stack in the field_70462_a list that reports empty
     * through func_190926_b. It returns -1 when all nine slots are filled or when the field or
     * either method can't be found.
     */
    public static int findEmptyHotbarSlot() {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        try {
            Object ref = player.field_71071_by.getClass().getDeclaredField("field_70462_a").get(player.field_71071_by);
            Method get = ref.getClass().getMethod("get", int.class);
            Method isEmpty = ItemStack.class.getMethod("func_190926_b");
            for(int i = 0; i < 9; i++) {
                try {
                    Object stack = get.invoke(ref, i);
                    // A slot whose get or isEmpty call fails is skipped, and the scan goes on.
                    if ((boolean)isEmpty.invoke(stack)) return i;
                } catch (IllegalAccessException | InvocationTargetException e) {}
            }
        } catch (NoSuchFieldException | IllegalAccessException | NoSuchMethodException ignore) {}
        return -1;
    }


}
