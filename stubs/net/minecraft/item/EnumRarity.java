// Stand-in for Minecraft 1.7.10's EnumRarity (stubs/, not the game's code).
package net.minecraft.item;

public enum EnumRarity {
    common, epic
}
