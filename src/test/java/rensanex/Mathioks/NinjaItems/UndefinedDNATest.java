/*
 * Drives the UndefinedDNA item through the test host, whose join takes a name, intelligence,
 * medical and jutsu points. The tests check three stages: a fresh stack tagged on its first tick,
 * identification gated by intelligence and the server world, and implanting gated by medical.
 * Assertions read the stack's tag, the player's chat, potion effects, inventory slots and the
 * ExtendedPlayer seen on both the server and the client.
 */
package rensanex.Mathioks.NinjaItems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.RensaNex;

public class UndefinedDNATest {
    /**
     * Collects the item's tooltip lines, passing null for the player.
     */
    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        RensaNex.UndefinedDNA.func_77624_a(stack, null, lines, false);
        return lines;
    }

    /**
     * Throws IndexOutOfBoundsException if the player has no chat yet, so call it only where a
     * message is expected.
     */
    private static String last(List<String> chat) {
        return chat.get(chat.size() - 1);
    }

    /**
     * The stack is built already tagged Identified with the given nature and used directly with
     * the server world, so the test reaches the implant step with no intelligence at all.
     */
    private static void implant(EntityPlayerMP player, String nature) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74757_a("Identified", true);
        tag.func_74778_a("Nature", nature);
        ItemStack stack = new ItemStack(RensaNex.UndefinedDNA);
        stack.func_77982_d(tag);
        RensaNex.UndefinedDNA.func_77659_a(stack, Host.SERVER, player);
    }

    @Test
    public void tickTagsAFreshStackAsUnidentified() {
        EntityPlayerMP player = Host.join("Ticker", 0, 0, 0);
        ItemStack stack = new ItemStack(RensaNex.UndefinedDNA);
        player.field_71071_by.func_70441_a(stack);
        // The assertions below read the stack's tag directly, so this tick must create it;
        // otherwise they throw NullPointerException.
        Host.tick(player);
        assertFalse(stack.field_77990_d.func_74767_n("Identified"));
        assertEquals("nothing", stack.field_77990_d.func_74779_i("Nature"));
        assertEquals("", stack.field_77990_d.func_74779_i("Identifier"));
        assertEquals(Arrays.asList("This DNA is unidentified."), tooltip(stack));
        assertEquals("Undefined DNA", RensaNex.UndefinedDNA.func_77653_i(stack));
    }

    @Test
    public void identifyingNeeds20IntelligenceAndTheServer() {
        // 19 intelligence is one below the limit, and Sage with 20 shows that the bound is
        // inclusive.
        EntityPlayerMP novice = Host.join("Novice", 19, 0, 0);
        ItemStack stack = new ItemStack(RensaNex.UndefinedDNA);
        novice.field_71071_by.func_70441_a(stack);
        Host.use(novice, 0);
        assertEquals("You need at least 20 Intelligence to identify DNA.", last(novice.chat));
        assertFalse(stack.field_77990_d.func_74767_n("Identified"));

        EntityPlayerMP sage = Host.join("Sage", 20, 0, 0);
        // With the client world, identification must do nothing and send no chat. Sage never holds
        // the stack, so the direct call does not need it in the inventory.
        RensaNex.UndefinedDNA.func_77659_a(stack, Host.CLIENT, sage);
        assertTrue(sage.chat.isEmpty());
        assertFalse(stack.field_77990_d.func_74767_n("Identified"));

        // On the server, the nature is one of the 26 names below and the identifier is the
        // player's name, which then shows in both the display name and the tooltip.
        RensaNex.UndefinedDNA.func_77659_a(stack, Host.SERVER, sage);
        String nature = stack.field_77990_d.func_74779_i("Nature");
        assertTrue(nature, Arrays.asList("Wind", "Water", "Lightning", "Earth", "Fire", "Yin", "Yang", "Yin-Yang", "Wood", "Lava",
                "Scorch", "Boil", "Magnet", "Storm", "Ice", "Explosion", "Steel", "Crystal", "Dust", "Kurama", "Iburi",
                "Shikotsumyaku", "Sharingan", "Byakugan", "Ketsuryugan", "DrunkenFist").contains(nature));
        assertEquals("Sage", stack.field_77990_d.func_74779_i("Identifier"));
        assertEquals(nature + " DNA (Discovered by: Sage)", RensaNex.UndefinedDNA.func_77653_i(stack));
        assertEquals(Arrays.asList("DNA Type: " + nature, "Discovered by: Sage"), tooltip(stack));
        assertEquals("You identified the DNA as " + nature + " DNA.", last(sage.chat));
    }

    @Test
    public void implantingGrantsTheNatureOnceAndFailsForOthers() {
        // Exactly 300 medical passes, while Intern below, with 299, is refused.
        EntityPlayerMP medic = Host.join("Medic", 0, 300, 0);
        implant(medic, "Fire");
        assertEquals("You successfully implanted Fire DNA!", last(medic.chat));
        assertEquals(1, ExtendedPlayer.get(medic).getFireRelease());
        // The client player's copy must also read 1, so implanting has to reach the client as well
        // as the server's stats.
        assertEquals(1, ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g).getFireRelease());
        PotionEffect effect = medic.func_70660_b(Potion.field_76426_n);
        // 2400 ticks, two minutes at 20 ticks per second, at amplifier 1.
        assertEquals(2400, effect.func_76459_b());
        assertEquals(1, effect.func_76458_c());
        // The matching scroll lands in the first empty slot, which is slot 0 here.
        assertSame(RensaNex.SkillLearnerFireRelease, medic.field_71071_by.func_70301_a(0).func_77973_b());

        implant(medic, "Fire");
        assertEquals("You already have Fire Release.", last(medic.chat));
        // Slot 1 staying empty shows that a repeat implant gives no second scroll.
        assertNull(medic.field_71071_by.func_70301_a(1));

        // Boil is refused as an implant and leaves two 200-tick effects at amplifier 1.
        implant(medic, "Boil");
        assertEquals("This DNA cannot be implanted.", last(medic.chat));
        for (Potion potion : new Potion[] {Potion.field_76436_u, Potion.field_76437_t}) {
            assertEquals(200, medic.func_70660_b(potion).func_76459_b());
            assertEquals(1, medic.func_70660_b(potion).func_76458_c());
        }

        EntityPlayerMP intern = Host.join("Intern", 0, 299, 0);
        implant(intern, "Fire");
        assertEquals("You need at least 300 Medical to implant DNA.", last(intern.chat));
        assertEquals(0, ExtendedPlayer.get(intern).getFireRelease());
        // A refusal for lack of medical adds no effect and no scroll.
        assertTrue(intern.func_70651_bq().isEmpty());
        assertNull(intern.field_71071_by.func_70301_a(0));
    }
}
