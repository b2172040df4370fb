// Stand-in for Minecraft 1.7.10's EntityLivingBase (stubs/, not the game's code): active potion effects.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    private final Map<Integer, PotionEffect> activePotionsMap = new LinkedHashMap<>();

    public EntityLivingBase(World world) {
        super(world);
    }

    /**
     * Replaces an active effect of the same potion, where the game combines the two.
     */
    public void func_70690_d(PotionEffect effect) {
        activePotionsMap.put(effect.func_76456_a(), effect);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotionsMap.get(potion.field_76415_H);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotionsMap.values();
    }
}
