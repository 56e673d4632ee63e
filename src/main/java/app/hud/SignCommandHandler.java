/*
 * When the player right-clicks a sign, reads its lines, and if they join into text starting with
 * /mpk setlb, runs the setlb subcommand and echoes both the command and its reply to chat.
 * signCooldown blocks all sign handling while it is positive; it is set to 5 after any sign click,
 * and this class never lowers it.
 */
package app.hud;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SignCommandHandler {
    public static int signCooldown = 0;
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent e)
    {
        if(signCooldown>0) return;
        signCooldown = 0;
        TileEntity tileentity = null;

        try {
            // In the newer event layout, a RightClickBlock subclass gives its position through
            // getPos, which is passed to func_175625_s using the resolved position class. Any
            // lookup failure leaves tileentity null, so nothing happens.
            if(e.getClass().getSimpleName().equals("RightClickBlock")) {

                Class blockPosClass = BlockUtil.getBlockPosClass();
                tileentity = (TileEntity)Minecraft.func_71410_x().field_71441_e.getClass().getMethod("func_175625_s", blockPosClass).invoke(Minecraft.func_71410_x().field_71441_e, e.getClass().getMethod("getPos").invoke(e));
            } else {
                // In the older layout, only an action of RIGHT_CLICK_BLOCK looks up the tile
                // entity at the event's pos field.
                if (e.getClass().getDeclaredField("action").get(e).toString().equals("RIGHT_CLICK_BLOCK"))
                    tileentity = Minecraft.func_71410_x().field_71441_e.func_175625_s(e.pos);
            }
        } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {

        }

        if(tileentity instanceof TileEntitySign) {
            TileEntitySign sign = (TileEntitySign)tileentity;
            try {
                // Each element of field_145915_a gives its text through func_150260_c.
                Object[] comps = (Object[])sign.getClass().getDeclaredField("field_145915_a").get(sign);
                String[] lines = new String[comps.length];
                for (int i = 0; i < lines.length; i++) {
                    lines[i] = (String) comps[i].getClass().getMethod("func_150260_c").invoke(comps[i]);
                }
                // Joining with spaces, trimming and collapsing runs of spaces lets a command split
                // across lines still match. For example, lines "/mpk", "setlb", "" and "" become
                // "/mpk setlb".
                String signText = String.join(" ", lines).trim().replaceAll(" +", " ");

                if(signText.startsWith("/mpk setlb")) {
                    BlockUtil.sendMessage("Executing \"" + signText + "\"");
                    // The text after the first six characters is split on single spaces and passed
                    // to the setlb subcommand, and the result it returns is sent as chat.
                    BlockUtil.sendMessage(((SubCommand) ModCommand.commands.get("setlb")).execute(signText.substring(6).split(" ")));
                }

            } catch (NoSuchFieldException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e1) {
                e1.printStackTrace();
            }



            // The cooldown is set after any sign click, whether or not the text held a command and
            // whether or not reading it failed.
            signCooldown = 5;
        }
    }

}
