// Stand-in for Minecraft 1.8.9's ItemDye (stubs/): only what the mod and the host use.
package net.minecraft.item;

/** The dye item; its metadata is the colour (1 is red). */
public class ItemDye extends Item {
}
