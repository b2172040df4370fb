/*
 * Holds one player's nine integer stats. register attaches a fresh object to the player through
 * Forge's extended-properties map, and get fetches it back under the same name. saveNBTData writes
 * every stat as an int under its own key, and loadNBTData reads the same keys back, so the two key
 * lists must stay identical. Each stat starts at zero. Intelligence and medical change only
 * through loadNBTData. The other seven have setters that only assign a field, so a client sees a
 * change only when a sync message carries it.
 */
package rensanex.Mathioks;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * A player's ninja stats, saved and loaded with the player. Intelligence gates identifying DNA,
 * Medical gates implanting it, jutsu points pay for techniques, and a release is 1 once the player
 * has it.
 */
public class ExtendedPlayer implements IExtendedEntityProperties {
    /**
     * register and get must both use this key.
     */
    public static final String EXT_PROP_NAME = "ExtendedPlayer";

    /**
     * Intelligence and medical have no setter, so in this class only loadNBTData assigns them.
     */
    private int intelligence;
    private int medical;
    private int jutsuPoints;
    private int fireRelease;
    private int earthRelease;
    private int waterRelease;
    private int windRelease;
    private int lightningRelease;
    private int magnetRelease;

    // Called for every new player, from RensaNex's EntityConstructing handler.
    public static void register(EntityPlayer player) {
        // Each call makes a new instance, so players never share stats, and its fields stay zero
        // until loadNBTData runs.
        player.registerExtendedProperties(EXT_PROP_NAME, new ExtendedPlayer());
    }

    /**
     * Returns null for a player never passed to register, because the cast of null succeeds and
     * nothing checks the result.
     */
    public static ExtendedPlayer get(EntityPlayer player) {
        return (ExtendedPlayer) player.getExtendedProperties(EXT_PROP_NAME);
    }

    @Override
    public void saveNBTData(NBTTagCompound compound) {
        // Each key here must match the one loadNBTData reads. RensaNexTest round-trips the
        // distinct values 21, 301, 45 and 2 to 7 so that a swapped key fails.
        compound.func_74768_a("Intelligence", intelligence);
        compound.func_74768_a("Medical", medical);
        compound.func_74768_a("JutsuPoints", jutsuPoints);
        compound.func_74768_a("FireRelease", fireRelease);
        compound.func_74768_a("EarthRelease", earthRelease);
        compound.func_74768_a("WaterRelease", waterRelease);
        compound.func_74768_a("WindRelease", windRelease);
        compound.func_74768_a("LightningRelease", lightningRelease);
        compound.func_74768_a("MagnetRelease", magnetRelease);
    }

    @Override
    public void loadNBTData(NBTTagCompound compound) {
        // A key absent from the compound reads as 0, so data saved without a stat loads that stat
        // as zero.
        intelligence = compound.func_74762_e("Intelligence");
        medical = compound.func_74762_e("Medical");
        jutsuPoints = compound.func_74762_e("JutsuPoints");
        fireRelease = compound.func_74762_e("FireRelease");
        earthRelease = compound.func_74762_e("EarthRelease");
        waterRelease = compound.func_74762_e("WaterRelease");
        windRelease = compound.func_74762_e("WindRelease");
        lightningRelease = compound.func_74762_e("LightningRelease");
        magnetRelease = compound.func_74762_e("MagnetRelease");
    }

    /**
     * Nothing to set up: every stat already starts at zero.
     */
    @Override
    public void init(Entity entity, World world) {
    }

    public int getIntelligence() {
        return intelligence;
    }

    public int getMedical() {
        return medical;
    }

    public int getJutsuPoints() {
        return jutsuPoints;
    }

    /**
     * Setters store any int without a check. RensaNexTest stores 2 to 7 in the releases and reads
     * them back unchanged.
     */
    public void setJutsuPoints(int jutsuPoints) {
        this.jutsuPoints = jutsuPoints;
    }

    public int getFireRelease() {
        return fireRelease;
    }

    public void setFireRelease(int fireRelease) {
        this.fireRelease = fireRelease;
    }

    public int getEarthRelease() {
        return earthRelease;
    }

    public void setEarthRelease(int earthRelease) {
        this.earthRelease = earthRelease;
    }

    public int getWaterRelease() {
        return waterRelease;
    }

    public void setWaterRelease(int waterRelease) {
        this.waterRelease = waterRelease;
    }

    public int getWindRelease() {
        return windRelease;
    }

    public void setWindRelease(int windRelease) {
        this.windRelease = windRelease;
    }

    public int getLightningRelease() {
        return lightningRelease;
    }

    public void setLightningRelease(int lightningRelease) {
        this.lightningRelease = lightningRelease;
    }

    public int getMagnetRelease() {
        return magnetRelease;
    }

    public void setMagnetRelease(int magnetRelease) {
        this.magnetRelease = magnetRelease;
    }
}
