/*
 * Lets a player first identify a DNA item and then implant it. All of the item's state lives in
 * the stack's NBTTagCompound under three keys: Identified, Nature and Identifier. initializeDNA
 * creates them, identifyDNA fills them in, and func_77653_i and func_77624_a read them for the
 * name and tooltip. func_77659_a is the entry point. While Identified is false it calls
 * identifyDNA, which needs 20 Intelligence and picks a random nature. Once Identified is true it
 * calls implantDNA, which needs 300 Medical; six natures set an ExtendedPlayer value through
 * handleNatureImplantation, and all others end in applyFailureEffect.
 */
package rensanex.Mathioks.NinjaItems;

import rensanex.Mathioks.RensaNex;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncEarthReleaseMessage;
import rensanex.Mathioks.ExtraFunctions.SyncFireReleaseMessage;
import rensanex.Mathioks.ExtraFunctions.SyncWindReleaseMessage;
import rensanex.Mathioks.PacketDispatcher;

import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class UndefinedDNA extends Item {
    public UndefinedDNA() {
        this.func_77656_e(12001);
        this.field_77777_bU = 1; 
    }

    /**
     * Creates the tag lazily the first time func_77663_a sees a stack without one, so the name,
     * tooltip and use code find the three keys. A stack that already has a tag is left alone.
     */
    public void func_77663_a(ItemStack stack, World world, Entity player, int slot, boolean held) {
        if (stack.field_77990_d == null) {
            initializeDNA(stack);
        }
    }

    /**
     * Builds a new compound and replaces the stack's tag with it, so any keys already on the stack
     * would be lost. Both callers therefore invoke it only when field_77990_d is null.
     */
    private void initializeDNA(ItemStack stack) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74757_a("Identified", false);
        tag.func_74778_a("Nature", "nothing");
        tag.func_74778_a("Identifier", "");
        stack.func_77982_d(tag);
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // With no tag, or with Identified false, the name falls through to the fixed default. Only
        // an identified stack shows its nature and finder, e.g. Nature "Fire" gives "Fire DNA
        // (Discovered by: <name>)".
        if (stack.field_77990_d != null) {
            NBTTagCompound tag = stack.field_77990_d;
            boolean identified = tag.func_74767_n("Identified");
            String nature = tag.func_74779_i("Nature");
            String identifier = tag.func_74779_i("Identifier");

            if (identified) {
                return nature + " DNA (Discovered by: " + identifier + ")";
            }
        }
        return "Undefined DNA"; // Default unidentified name
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean par4) {
        // A stack with no tag yet gets no extra tooltip lines at all, not even the unidentified
        // notice.
        if (stack.field_77990_d != null) {
            NBTTagCompound tag = stack.field_77990_d;
            boolean identified = tag.func_74767_n("Identified");
            String nature = tag.func_74779_i("Nature");
            String identifier = tag.func_74779_i("Identifier");

            if (identified) {
                tooltip.add("DNA Type: " + nature);
                tooltip.add("Discovered by: " + identifier);
            } else {
                tooltip.add("This DNA is unidentified.");
            }
        }
    }

    
    
    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        // Stacks whose func_77960_j value isn't 0 are returned untouched. The work below also runs
        // only when world.field_72995_K is false, so the random roll and the ExtendedPlayer
        // changes happen in one place.
        if (itemStack.func_77960_j() == 0) { // Ensure only metadata 0 is processed
            if (!world.field_72995_K) {
                // func_77663_a may not have run for this stack yet, so the tag is created here
                // before it is read.
                if (itemStack.field_77990_d == null) {
                    initializeDNA(itemStack);
                }

                NBTTagCompound tag = itemStack.field_77990_d;

                // The stack is returned without being consumed or changed in size. The same stack
                // is identified once and can then be used for implanting again and again.
                if (!tag.func_74767_n("Identified")) {
                    // Attempt to identify the DNA
                    identifyDNA(itemStack, world, player);
                } else {
                    // Attempt to implant the DNA
                    implantDNA(itemStack, player);
                }
            }
        }
        return itemStack;
    }

    // Method to handle DNA identification
    private void identifyDNA(ItemStack itemStack, World world, EntityPlayer player) {
        ExtendedPlayer props = ExtendedPlayer.get(player);
        int intelligence = props.getIntelligence();

        // The threshold is inclusive: 19 Intelligence is refused and 20 passes. A refused stack
        // keeps Identified false and can be retried.
        if (intelligence < 20) {
            sendMessage(player, "You need at least 20 Intelligence to identify DNA.");
            return;
        }

        // Possible natures, one is picked at random
        String[] natureArray = {"Wind", "Water", "Lightning", "Earth", "Fire", "Yin", "Yang",
                "Yin-Yang", "Wood", "Lava", "Scorch", "Boil", "Magnet", "Storm", "Ice",
                "Explosion", "Steel", "Crystal", "Dust", "Kurama", "Iburi", "Shikotsumyaku",
                "Sharingan", "Byakugan", "Ketsuryugan", "DrunkenFist"};
        Random rand = new Random();
        // nextInt(26) gives an index from 0 to 25 with equal odds, e.g. index 4 selects "Fire".
        // Only 6 of the 26 names have an implant case below.
        String identifiedNature = natureArray[rand.nextInt(natureArray.length)];

        NBTTagCompound tag = itemStack.field_77990_d;
        tag.func_74757_a("Identified", true);
        tag.func_74778_a("Nature", identifiedNature);
        // The finder's func_70005_c_ string is stored so the name and tooltip can show who
        // identified it.
        tag.func_74778_a("Identifier", player.func_70005_c_());

        sendMessage(player, "You identified the DNA as " + identifiedNature + " DNA.");
    }

    // Method to handle DNA implantation
    private void implantDNA(ItemStack itemStack, EntityPlayer player) {
        ExtendedPlayer props = ExtendedPlayer.get(player);
        int medical = props.getMedical();

        // Inclusive threshold: 299 Medical is refused and 300 passes. A refusal leaves the stack
        // and the player unchanged.
        if (medical < 300) {
            sendMessage(player, "You need at least 300 Medical to implant DNA.");
            return;
        }

        String dnaType = itemStack.field_77990_d.func_74779_i("Nature");

        // The switch compares the stored Nature exactly and is case-sensitive. Any of the other 20
        // identifiable natures, such as "Storm" or "Yin", goes to the default branch.
        switch (dnaType) {
            case "Fire":
                handleNatureImplantation(player, props.getFireRelease(), props::setFireRelease, dnaType, Potion.field_76426_n.field_76415_H, RensaNex.SkillLearnerFireRelease);
                // For Fire, Earth and Wind a sync message follows the helper call whether or not
                // the value changed. The Water, Lightning and Magnet cases send none here.
                PacketDispatcher.sendTo(new SyncFireReleaseMessage(player), (EntityPlayerMP) player);
                break;

            case "Earth":
                handleNatureImplantation(player, props.getEarthRelease(), props::setEarthRelease, dnaType, Potion.field_76429_m.field_76415_H, RensaNex.SkillLearnerEarthRelease);
                PacketDispatcher.sendTo(new SyncEarthReleaseMessage(player), (EntityPlayerMP) player);
                break;

            case "Water":
                handleNatureImplantation(player, props.getWaterRelease(), props::setWaterRelease, dnaType, Potion.field_76427_o.field_76415_H, RensaNex.SkillLearnerWaterRelease);
                break;

            case "Wind":
                handleNatureImplantation(player, props.getWindRelease(), props::setWindRelease, dnaType, Potion.field_76424_c.field_76415_H, RensaNex.SkillLearnerWindRelease);
                PacketDispatcher.sendTo(new SyncWindReleaseMessage(player), (EntityPlayerMP) player);
                break;

            case "Lightning":
                handleNatureImplantation(player, props.getLightningRelease(), props::setLightningRelease, dnaType, Potion.field_76430_j.field_76415_H, RensaNex.SkillLearnerLightningRelease);
                break;

            case "Magnet":
                handleNatureImplantation(player, props.getMagnetRelease(), props::setMagnetRelease, dnaType, Potion.field_76422_e.field_76415_H, RensaNex.SkillLearnerMagnetRelease);
                break;

            default:
                applyFailureEffect(player);
                sendMessage(player, "This DNA cannot be implanted.");
                break;
        }
    }

    // Generalized method to handle implantation logic
    private void handleNatureImplantation(EntityPlayer player, int currentValue, Consumer<Integer> setter, String dnaType, int potionEffectId, Item skillLearner) {
        // currentValue is read from ExtendedPlayer before the call. Only exactly 1 counts as
        // already owned; any other value, e.g. 0, is overwritten with 1 through the setter.
        if (currentValue == 1) {
            sendMessage(player, "You already have " + dnaType + " Release.");
        } else {
            setter.accept(1);
            // The success path grants three things: a potion effect with duration 2400 and
            // amplifier 1, the matching skill learner item, and a chat line.
            player.func_70690_d(new PotionEffect(potionEffectId, 2400, 1));
            player.field_71071_by.func_70441_a(new ItemStack(skillLearner));
            sendMessage(player, "You successfully implanted " + dnaType + " DNA!");
        }
    }

    // Method to apply failure effect
    private void applyFailureEffect(EntityPlayer player) {
        // The default case applies two potion effects, each with duration 200 and amplifier 1,
        // before its chat message is sent.
        player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 1));
        player.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 200, 1));
    }

    // Method to send messages to players
    private void sendMessage(EntityPlayer player, String message) {
        player.func_146105_b(new ChatComponentText(message));
    }
}
