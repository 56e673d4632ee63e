// Stand-in for Minecraft 1.8.9's EntityPlayerSP (stubs/): only what the mod and the host use.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.entity.player.PlayerCapabilities;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * The player on this client. It does not move by itself: the host sets its position each tick
 * (see Minecraft.runTick). Chat it receives is printed as "[chat] text" and kept in chatLines.
 */
public class EntityPlayerSP implements ICommandSender {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public double field_70159_w;
    public double field_70179_y;
    public boolean field_70122_E;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70138_W = 0.6F;
    public World field_70170_p;
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

    /** Host: every chat line received, formatting codes removed. */
    public final List<String> chatLines = new ArrayList<>();

    private final Minecraft mc;
    private boolean sprinting;

    public EntityPlayerSP(Minecraft mc, World world) {
        this.mc = mc;
        this.field_70170_p = world;
    }

    /** The player's box: 0.6 wide and 1.8 high, standing on its position. */
    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(field_70165_t - 0.3, field_70163_u, field_70161_v - 0.3,
                field_70165_t + 0.3, field_70163_u + 1.8, field_70161_v + 0.3);
    }

    public void func_71038_i() {
    }

    /** Closes the open screen. */
    public void func_71053_j() {
        mc.func_147108_a(null);
    }

    public boolean func_70051_ag() {
        return sprinting;
    }

    /** Host: starts or stops sprinting. */
    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** Shows a chat message: each of its lines is printed as "[chat] line", § codes removed. */
    @Override
    public void func_145747_a(IChatComponent message) {
        String text = FontRenderer.stripCodes(message.func_150260_c());
        for (String line : text.split("\n", -1)) {
            chatLines.add(line);
            System.out.println("[chat] " + line);
        }
    }
}
