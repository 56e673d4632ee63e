/*
 * On each key input, walks every SubCommand in ModCommand.commands and calls executeKeyBind for
 * each of its key bindings whose func_151468_f check is true. Any non-null reply is sent as a chat
 * message. Canceled events are received too, and commands that return null key bindings are
 * skipped.
 */
package app.hud;

import java.util.Collection;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent.KeyInputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class KeyBindHandler {

    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onKeyInput(KeyInputEvent e) {
        for (SubCommand sub : (Collection<SubCommand>) ModCommand.commands.values()) {
            if (sub.getKeyBindings() == null) continue;
            for (KeyBinding keyBind : sub.getKeyBindings()) {
                if (keyBind.func_151468_f()) {
                    String reply = sub.executeKeyBind(keyBind);
                    if (reply != null) BlockUtil.sendMessage(reply);
                }
            }
        }
    }

}
