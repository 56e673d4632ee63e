// Stand-in for Minecraft 1.8.9's Items (stubs/): only the items the host hands out.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDye;

/** The items the host can put into the player's hand. */
public class Items {
    public static final Item dye = new ItemDye();
    public static final Item stone = new ItemBlock(Blocks.stone);
}
