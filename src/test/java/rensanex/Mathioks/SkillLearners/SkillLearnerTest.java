/*
 * Exercises the Boil and Crystal skill scrolls. A scroll records its owner on its first tick in
 * that player's inventory. Each use by the owner spends jutsu points, puts the next technique in
 * the inventory and advances the stack's damage by 100. Refusals for too few points, a different
 * holder, creative mode and a full inventory must change neither points nor inventory. Jutsu
 * points are compared on the server player and the client player, so every spend must also reach
 * the client.
 */
package rensanex.Mathioks.SkillLearners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.RensaNex;

public class SkillLearnerTest {
    /**
     * This tick is what stamps the Owner tag onto the stack.
     */
    private static ItemStack owned(Item scroll, EntityPlayerMP owner) {
        ItemStack stack = new ItemStack(scroll);
        owner.field_71071_by.func_70441_a(stack);
        Host.tick(owner);
        return stack;
    }

    private static void teachesFiveInOrder(Item scroll, Item... techniques) {
        EntityPlayerMP other = Host.join("Other", 0, 0, 0);
        EntityPlayerMP owner = Host.join("Owner", 0, 0, 200);
        ItemStack stack = owned(scroll, owner);
        // A tick seen with another player must not take ownership, so the Owner tag keeps the
        // first holder.
        scroll.func_77663_a(stack, Host.SERVER, other, 0, false);
        assertEquals("Owner", stack.field_77990_d.func_74779_i("Owner"));
        int points = 200;
        // Costs of the five techniques in damage order, 0 to 400: from 200 points the owner goes
        // to 180, 150, 110, 60 and ends with 10.
        int[] costs = {20, 30, 40, 50, 50};
        for (int i = 0; i < 5; i++) {
            assertEquals(100 * i, stack.func_77960_j());
            Host.use(owner, 0);
            points -= costs[i];
            assertEquals(points, ExtendedPlayer.get(owner).getJutsuPoints());
            assertEquals(points, ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g).getJutsuPoints());
            // The technique from the i-th use goes to slot i + 1, the first free slot after the
            // scroll in slot 0.
            assertSame(techniques[i], owner.field_71071_by.func_70301_a(i + 1).func_77973_b());
        }
        // After the fifth use the scroll is used up, with a stack size of 0.
        assertEquals(0, stack.field_77994_a);
    }

    @Test
    public void boilScrollTeachesItsFiveTechniques() {
        teachesFiveInOrder(RensaNex.SkillLearnerBoilRelease, RensaNex.BoilReleaseUnrivalledStrength, RensaNex.BoilReleasePropulsionFist,
                RensaNex.BoilReleaseMeltdown, RensaNex.BoilReleaseFlowerRepentanceTechnique, RensaNex.BoilReleaseSkilledMistTechnique);
    }

    @Test
    public void crystalScrollTeachesItsFiveTechniques() {
        teachesFiveInOrder(RensaNex.SkillLearnerCrystalRelease, RensaNex.CrystalReleaseCrimsonFruit, RensaNex.ItemCrystalBlade,
                RensaNex.CrystalReleaseCrystalNeedles, RensaNex.CrystalReleaseCrystalArmor, RensaNex.CrystalDragonItem);
    }

    private static void assertRefused(EntityPlayerMP player, String message) {
        int points = ExtendedPlayer.get(player).getJutsuPoints();
        // clone copies only the array, so the snapshot holds the same stack objects as the live
        // inventory.
        ItemStack[] inventory = player.field_71071_by.field_70462_a.clone();
        Host.use(player, 0);
        assertEquals(message, player.chat.get(player.chat.size() - 1));
        assertEquals(points, ExtendedPlayer.get(player).getJutsuPoints());
        // Read through the snapshot, this sees the live scroll, so its damage must still be 100
        // rather than advanced.
        assertEquals(100, inventory[0].func_77960_j());
        assertArrayEquals(inventory, player.field_71071_by.field_70462_a);
    }

    @Test
    public void refusalsChangeNothing() {
        EntityPlayerMP owner = Host.join("Owner", 0, 0, 29);
        // Damage 100 selects the second technique, which costs 30, and 29 points is one short.
        owned(RensaNex.SkillLearnerBoilRelease, owner).func_77964_b(100);
        assertRefused(owner, "You do not have enough Jutsu Points (JP)");

        EntityPlayerMP thief = Host.join("Thief", 0, 0, 200);
        // Thief has 200 points, so ownership alone causes this refusal.
        thief.field_71071_by.func_70441_a(owner.field_71071_by.func_70301_a(0));
        assertRefused(thief, "You Are not The owner of this Item");

        ExtendedPlayer.get(owner).setJutsuPoints(200);
        // This flag puts the owner in creative mode, as the expected message shows. Points now
        // suffice, so creative mode is what refuses.
        owner.field_71075_bZ.field_75098_d = true;
        assertRefused(owner, "You cannot use this item in Creative Mode");

        owner.field_71075_bZ.field_75098_d = false;
        // Adding blades until the inventory reports no room leaves no free slot for a technique.
        while (owner.field_71071_by.func_70441_a(new ItemStack(RensaNex.ItemCrystalBlade))) {
        }
        assertRefused(owner, "You need an extra free space in your Inventory");
        owner.field_71071_by.field_70462_a[0] = null;
        // Slot 0 was cleared, so the Crystal scroll takes it and the inventory is full again; both
        // scroll kinds must refuse.
        owned(RensaNex.SkillLearnerCrystalRelease, owner).func_77964_b(100);
        assertRefused(owner, "You need an extra free space in your Inventory");
    }

    @Test
    public void tooltipRarityAndDropping() {
        ItemStack stack = new ItemStack(RensaNex.SkillLearnerBoilRelease);
        List<String> tooltip = new ArrayList<>();
        // With no owner and no player, the tooltip has no Owner line, and damage 0 shows the first
        // technique at 20 JP.
        RensaNex.SkillLearnerBoilRelease.func_77624_a(stack, null, tooltip, false);
        assertEquals(Arrays.asList(EnumChatFormatting.GOLD + "Learn Boil Release: unrivalled strength", EnumChatFormatting.DARK_RED + "Cost: 20 JP"), tooltip);

        EntityPlayerMP reader = Host.join("Reader", 0, 0, 0);
        stack = owned(RensaNex.SkillLearnerCrystalRelease, reader);
        // Damage 300 selects the fourth technique, whose cost of 50 matches costs[3] above.
        stack.func_77964_b(300);
        tooltip.clear();
        RensaNex.SkillLearnerCrystalRelease.func_77624_a(stack, reader, tooltip, false);
        assertEquals(Arrays.asList(EnumChatFormatting.GOLD + "Learn Crystal Release: Crystal Armour", EnumChatFormatting.DARK_RED + "Cost: 50 JP",
                EnumChatFormatting.AQUA + "Owner: Reader"), tooltip);

        for (Item scroll : new Item[] {RensaNex.SkillLearnerBoilRelease, RensaNex.SkillLearnerCrystalRelease}) {
            assertEquals(EnumRarity.epic, scroll.func_77613_e(stack));
            // Returning false from onDroppedByPlayer makes Forge keep the item from being dropped.
            assertFalse(scroll.onDroppedByPlayer(stack, reader));
        }
    }
}
