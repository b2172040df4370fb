// Stand-in for Minecraft 1.7.10's Potion (stubs/, not the game's code): the potions the mod uses.
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76424_c = new Potion(1);
    public static final Potion field_76422_e = new Potion(3);
    public static final Potion field_76430_j = new Potion(8);
    public static final Potion field_76429_m = new Potion(11);
    public static final Potion field_76426_n = new Potion(12);
    public static final Potion field_76427_o = new Potion(13);
    public static final Potion field_76437_t = new Potion(18);
    public static final Potion field_76436_u = new Potion(19);

    public final int field_76415_H;

    private Potion(int id) {
        this.field_76415_H = id;
    }
}
