// Stand-in for Minecraft 1.8.9's InventoryPlayer (stubs/): only what the mod and the host use.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/** The player's 36 slots; slots 0-8 are the hotbar and field_70461_c is the selected one. */
public class InventoryPlayer {
    public int field_70461_c;
    public ItemStack[] field_70462_a = new ItemStack[36];

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }
}
