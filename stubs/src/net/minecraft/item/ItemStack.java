// Stand-in for Minecraft 1.8.9's ItemStack (stubs/): only what the mod and the host use.
package net.minecraft.item;

/** A number of one item; the size is read by reflection, so the field is declared here. */
public class ItemStack {
    public int field_77994_a;
    private final Item item;
    private final int meta;

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.field_77994_a = count;
        this.meta = meta;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return meta;
    }
}
