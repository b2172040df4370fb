// Stand-in for Minecraft 1.7.10's EnumChatFormatting (stubs/, not the game's code): the codes used.
package net.minecraft.util;

public enum EnumChatFormatting {
    DARK_RED('4'), GOLD('6'), AQUA('b');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
