// Stand-in for Forge 1.8.9's PlayerInteractEvent (stubs/): a click on a block or into the air; action, pos and face are declared here, since the mod reads them by reflection. Cancelable.
package net.minecraftforge.event.entity.player;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
    public enum Action {
        RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
    }

    public final EntityPlayerSP entityPlayer;
    public final Action action;
    /** The clicked block; null for RIGHT_CLICK_AIR. */
    public final BlockPos pos;
    /** The clicked side; null for RIGHT_CLICK_AIR. */
    public final EnumFacing face;

    public PlayerInteractEvent(EntityPlayerSP player, Action action, BlockPos pos, EnumFacing face) {
        this.entityPlayer = player;
        this.action = action;
        this.pos = pos;
        this.face = face;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
