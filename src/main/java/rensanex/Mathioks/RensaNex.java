/*
 * Holds every mod item in a public static field that stays null until preInit assigns it, so any
 * code reading those fields must run after preInit. onEntityConstructing is the route by which a
 * player gets an ExtendedPlayer. It works only once preInit has put this instance on the event
 * bus, after the packet channel is ready for the sync messages.
 */
package rensanex.Mathioks;

import rensanex.Mathioks.NinjaItems.UndefinedDNA;
import rensanex.Mathioks.SkillLearners.SkillLearnerBoilRelease;
import rensanex.Mathioks.SkillLearners.SkillLearnerCrystalRelease;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * The mod class that Forge loads. preInit creates and registers the items, each under its field's
 * name, registers the packets, and gives every player its ExtendedPlayer.
 */
@Mod(modid = RensaNex.MODID, name = "RensaNex", version = "1.0")
public class RensaNex {
    /**
     * Names the packet channel, and it is also the mod id RensaNexTest passes to
     * GameRegistry.findItem.
     */
    public static final String MODID = "rensanex";

    /**
     * RensaNexTest finds these fields by reflection: every public field typed Item must be
     * registered under its own field name, and their count must stay 19.
     */
    public static Item UndefinedDNA;
    public static Item SkillLearnerBoilRelease;
    public static Item SkillLearnerCrystalRelease;
    public static Item SkillLearnerFireRelease;
    public static Item SkillLearnerEarthRelease;
    public static Item SkillLearnerWaterRelease;
    public static Item SkillLearnerWindRelease;
    public static Item SkillLearnerLightningRelease;
    public static Item SkillLearnerMagnetRelease;
    public static Item BoilReleaseUnrivalledStrength;
    public static Item BoilReleasePropulsionFist;
    public static Item BoilReleaseMeltdown;
    public static Item BoilReleaseFlowerRepentanceTechnique;
    public static Item BoilReleaseSkilledMistTechnique;
    public static Item CrystalReleaseCrimsonFruit;
    public static Item ItemCrystalBlade;
    public static Item CrystalReleaseCrystalNeedles;
    public static Item CrystalReleaseCrystalArmor;
    public static Item CrystalDragonItem;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The string must equal the field name exactly, or RensaNexTest's lookup by field name
        // fails.
        UndefinedDNA = register(new UndefinedDNA(), "UndefinedDNA");
        SkillLearnerBoilRelease = register(new SkillLearnerBoilRelease(), "SkillLearnerBoilRelease");
        SkillLearnerCrystalRelease = register(new SkillLearnerCrystalRelease(), "SkillLearnerCrystalRelease");
        // These have no class of their own yet, so each is a plain item with its name.
        SkillLearnerFireRelease = register(new Item(), "SkillLearnerFireRelease");
        SkillLearnerEarthRelease = register(new Item(), "SkillLearnerEarthRelease");
        SkillLearnerWaterRelease = register(new Item(), "SkillLearnerWaterRelease");
        SkillLearnerWindRelease = register(new Item(), "SkillLearnerWindRelease");
        SkillLearnerLightningRelease = register(new Item(), "SkillLearnerLightningRelease");
        SkillLearnerMagnetRelease = register(new Item(), "SkillLearnerMagnetRelease");
        BoilReleaseUnrivalledStrength = register(new Item(), "BoilReleaseUnrivalledStrength");
        BoilReleasePropulsionFist = register(new Item(), "BoilReleasePropulsionFist");
        BoilReleaseMeltdown = register(new Item(), "BoilReleaseMeltdown");
        BoilReleaseFlowerRepentanceTechnique = register(new Item(), "BoilReleaseFlowerRepentanceTechnique");
        BoilReleaseSkilledMistTechnique = register(new Item(), "BoilReleaseSkilledMistTechnique");
        CrystalReleaseCrimsonFruit = register(new Item(), "CrystalReleaseCrimsonFruit");
        ItemCrystalBlade = register(new Item(), "ItemCrystalBlade");
        CrystalReleaseCrystalNeedles = register(new Item(), "CrystalReleaseCrystalNeedles");
        CrystalReleaseCrystalArmor = register(new Item(), "CrystalReleaseCrystalArmor");
        CrystalDragonItem = register(new Item(), "CrystalDragonItem");

        // Registered here so that the channel knows all four message types before any sync message
        // is sent.
        PacketDispatcher.registerPackets();
        // This subscribes onEntityConstructing. A player constructed before this line gets no
        // ExtendedPlayer, and ExtendedPlayer.get returns null for it.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Passes name to func_77655_b and registers its result under that same name. It then returns
     * the item passed in, so each preInit line can assign the field directly.
     */
    private static Item register(Item item, String name) {
        GameRegistry.registerItem(item.func_77655_b(name), name);
        return item;
    }

    @SubscribeEvent
    public void onEntityConstructing(EntityEvent.EntityConstructing event) {
        // The event fires for every entity being built, and only players get stats.
        if (event.entity instanceof EntityPlayer) {
            ExtendedPlayer.register((EntityPlayer) event.entity);
        }
    }
}
