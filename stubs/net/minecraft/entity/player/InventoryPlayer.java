// Stand-in for Minecraft 1.7.10's InventoryPlayer (stubs/, not the game's code): 36 slots.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];

    /** Puts the stack into the first empty slot; false when there is none. */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] == null) {
                field_70462_a[i] = stack;
                return true;
            }
        }
        return false;
    }

    public ItemStack func_70301_a(int slot) {
        return field_70462_a[slot];
    }
}
