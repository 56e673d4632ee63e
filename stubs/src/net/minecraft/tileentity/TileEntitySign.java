// Stand-in for Minecraft 1.8.9's TileEntitySign (stubs/): only what the mod and the host use.
package net.minecraft.tileentity;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/** A sign's four lines; read by reflection, so the field is declared here. */
public class TileEntitySign extends TileEntity {
    public final IChatComponent[] field_145915_a = new IChatComponent[] {
            new ChatComponentText(""), new ChatComponentText(""), new ChatComponentText(""), new ChatComponentText("")};
}
