/*
 * Sells the five Boil Release techniques in a fixed order for Jutsu Points. The item's
 * func_77960_j value acts as the stage: 0, 100, 200, 300, then 400. func_77663_a binds a stack to
 * the first player it sees by writing an Owner string into its tag. func_77659_a then refuses any
 * other user, refuses creative players, and requires a free main-inventory slot. If those pass it
 * checks the JP cost for the current stage, grants the technique item, deducts the points, syncs
 * them and advances the stage. The fifth purchase reduces the stack size instead, and func_77624_a
 * shows the current stage's technique and cost.
 */
package rensanex.Mathioks.SkillLearners;

import rensanex.Mathioks.RensaNex;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncJutsuPointsMessage;
import rensanex.Mathioks.PacketDispatcher;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class SkillLearnerBoilRelease extends Item {
    private boolean isinair;

    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(ItemStack par1ItemStack) {
        return EnumRarity.epic;
    }

    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
        return false;
    }

    public SkillLearnerBoilRelease() {
        this.func_77656_e(500);
        this.field_77777_bU = 1;
    }

    

    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {
        // The Owner is written only once, while the stack has no tag, so later holders never
        // overwrite it. The cast assumes the holding entity is an EntityPlayer; any other entity
        // would throw ClassCastException.
        if (par3Entity != null && par1ItemStack.field_77990_d == null) {
            par1ItemStack.field_77990_d = new NBTTagCompound();
            par1ItemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) par3Entity).func_70005_c_());
        }
    }

    
    
    @Override
    public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer) {
        if (!Par2World.field_72995_K) {
            // A stack whose tag doesn't exist yet is treated like a stack owned by someone else.
            // The name comparison is an exact, case-sensitive equals.
            if (Par1ItemStack.field_77990_d == null || !Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_())) {
                Par3EntityPlayer.func_146105_b(new ChatComponentText("You Are not The owner of this Item"));
                return Par1ItemStack;
            }

            // When field_71075_bZ.field_75098_d is true, use is refused before any points are
            // read.
            if (!Par3EntityPlayer.field_71075_bZ.field_75098_d) {
                // Get extended player properties
                ExtendedPlayer props = ExtendedPlayer.get(Par3EntityPlayer);

                // Calculate empty inventory spaces
                int EmptySpaces = 0;
                // Counts empty slots in the main inventory; armour slots can't take the technique
                // item. At least one is required so the granted technique item has room.
                for (int i = 0; i < Par3EntityPlayer.field_71071_by.field_70462_a.length; i++) {
                    if (Par3EntityPlayer.field_71071_by.func_70301_a(i) == null) {
                        EmptySpaces++;
                    }
                }

                // One empty slot is enough. The count is only compared with zero; the actual
                // placement is done by func_70441_a.
                if (EmptySpaces > 0) {
                    // Learning logic based on jutsu points and metadata
                    if (props.getJutsuPoints() >= 20 && Par1ItemStack.func_77960_j() == 0) {
                        Par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.BoilReleaseUnrivalledStrength));
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("You Learned Boil Release: Unrivalled Strength!"));
                        // The deduction happens after the item is granted, and the sync message is
                        // created only after setJutsuPoints has run.
                        props.setJutsuPoints(props.getJutsuPoints() - 20);
                        PacketDispatcher.sendTo(new SyncJutsuPointsMessage(Par3EntityPlayer), (EntityPlayerMP) Par3EntityPlayer);
                        // Moving the stage forward makes the next use match the next branch, so
                        // each technique can be bought only once per stack.
                        Par1ItemStack.func_77964_b(100);
                    }
                    else if (props.getJutsuPoints() >= 30 && Par1ItemStack.func_77960_j() == 100) {
                        Par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.BoilReleasePropulsionFist));
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("You Learned Boil Release: Propulsion Fist!"));
                        props.setJutsuPoints(props.getJutsuPoints() - 30);
                        PacketDispatcher.sendTo(new SyncJutsuPointsMessage(Par3EntityPlayer), (EntityPlayerMP) Par3EntityPlayer);
                        Par1ItemStack.func_77964_b(200);
                    }
                    else if (props.getJutsuPoints() >= 40 && Par1ItemStack.func_77960_j() == 200) {
                        Par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.BoilReleaseMeltdown));
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("You Learned Boil Release: Meltdown!"));
                        props.setJutsuPoints(props.getJutsuPoints() - 40);
                        PacketDispatcher.sendTo(new SyncJutsuPointsMessage(Par3EntityPlayer), (EntityPlayerMP) Par3EntityPlayer);
                        Par1ItemStack.func_77964_b(300); // New metadata for next skill
                    }
                    else if (props.getJutsuPoints() >= 50 && Par1ItemStack.func_77960_j() == 300) {
                        Par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.BoilReleaseFlowerRepentanceTechnique));
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("You Learned Boil Release: Flower Repentance Technique!"));
                        props.setJutsuPoints(props.getJutsuPoints() - 50);
                        PacketDispatcher.sendTo(new SyncJutsuPointsMessage(Par3EntityPlayer), (EntityPlayerMP) Par3EntityPlayer);
                        Par1ItemStack.func_77964_b(400); // Update metadata for next skill
                    }
                    else if (props.getJutsuPoints() >= 50 && Par1ItemStack.func_77960_j() == 400) {
                        Par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.BoilReleaseSkilledMistTechnique));
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("You Learned Boil Release: Skilled Mist Technique!"));
                        props.setJutsuPoints(props.getJutsuPoints() - 50);
                        PacketDispatcher.sendTo(new SyncJutsuPointsMessage(Par3EntityPlayer), (EntityPlayerMP) Par3EntityPlayer);
                        Par1ItemStack.field_77994_a--; // Decrease stack size as item is used
                    }
                    else {
                        // Reached whenever no branch matched. That includes too few points, e.g.
                        // 45 JP at stage 300, and also any stage value outside the five.
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("You do not have enough Jutsu Points (JP)"));
                    }
                } else {
                    Par3EntityPlayer.func_146105_b(new ChatComponentText("You need an extra free space in your Inventory"));
                }
            } else {
                Par3EntityPlayer.func_146105_b(new ChatComponentText("You cannot use this item in Creative Mode"));
            }
        }
        return Par1ItemStack;
    }


    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
        // The ifs are independent, but the stage matches at most one of them, so at most one
        // technique line and one cost line appear.
        if (par1ItemStack.func_77960_j() == 0) {
            par3List.add(EnumChatFormatting.GOLD + "Learn Boil Release: unrivalled strength");
            par3List.add(EnumChatFormatting.DARK_RED + "Cost: 20 JP");
        }
        if (par1ItemStack.func_77960_j() == 100) {
            par3List.add(EnumChatFormatting.GOLD + "Learn Boil Release: Erupting Propulsion Fist");
            par3List.add(EnumChatFormatting.DARK_RED + "Cost: 30 JP");
        }
        if (par1ItemStack.func_77960_j() == 200) {
            par3List.add(EnumChatFormatting.GOLD + "Learn Boil Release: Meltdown");
            par3List.add(EnumChatFormatting.DARK_RED + "Cost: 40 JP");
        }
        if (par1ItemStack.func_77960_j() == 300) {
            par3List.add(EnumChatFormatting.GOLD + "Learn Boil Release: Flower Repentance Technique");
            par3List.add(EnumChatFormatting.DARK_RED + "Cost: 50 JP");
        }
        if (par1ItemStack.func_77960_j() == 400) {
            par3List.add(EnumChatFormatting.GOLD + "Learn Boil Release: Skilled Mist Technique");
            par3List.add(EnumChatFormatting.DARK_RED + "Cost: 50 JP");
        }
        // The Owner line appears only after func_77663_a has created the tag, so a stack that has
        // never been held shows none.
        if (par1ItemStack.field_77990_d != null) {
            par3List.add(EnumChatFormatting.AQUA + "Owner: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
        }
    }

    
}
