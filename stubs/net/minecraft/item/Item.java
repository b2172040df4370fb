// Stand-in for Minecraft 1.7.10's Item (stubs/, not the game's code): only the members the mod uses.
package net.minecraft.item;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    protected int field_77777_bU = 64;
    private int maxDamage;
    private String unlocalizedName;

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    /** With no language file the game shows the untranslated key. */
    public String func_77653_i(ItemStack stack) {
        return func_77658_a() + ".name";
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
    }

    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.common;
    }

    public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player) {
        return true;
    }
}
