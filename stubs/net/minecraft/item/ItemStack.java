// Stand-in for Minecraft 1.7.10's ItemStack (stubs/, not the game's code).
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a = 1;
    public NBTTagCompound field_77990_d;
    private final Item item;
    private int itemDamage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    public void func_77982_d(NBTTagCompound tag) {
        field_77990_d = tag;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    /**
     * Keeps negative damage, which the game clamps to zero.
     */
    public void func_77964_b(int damage) {
        itemDamage = damage;
    }
}
