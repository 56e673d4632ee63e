// Stand-in for Forge 1.8.9's PlayerInteractEvent (stubs/): a click on a block or into the air; action and pos are declared here, since the mod reads them by reflection. Cancelable.
package net.minecraftforge.event.entity.player;

import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
    public enum Action {
        RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
    }

    public final Action action;
    /** The clicked block; null for RIGHT_CLICK_AIR. */
    public final BlockPos pos;

    public PlayerInteractEvent(Action action, BlockPos pos) {
        this.action = action;
        this.pos = pos;
    }
}
