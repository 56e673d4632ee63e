// Stand-in for Minecraft 1.8.9's Item (stubs/): only what the mod and the host use.
package net.minecraft.item;

/** A kind of item. */
public class Item {
}
