/*
 * Works the same way for Crystal Release, unlocking five techniques in turn for Jutsu Points. The
 * value from func_77960_j marks progress: 0, 100, 200, 300 and 400 each stand for the next
 * technique. func_77663_a records an Owner name in the stack's tag the first time a holder is
 * seen. func_77659_a accepts only that owner, outside creative mode, with a free main-inventory
 * slot and enough JP. It then grants the technique item, deducts and syncs JP, and steps the value
 * up. After the fifth technique the stack size drops, and func_77624_a lists the pending
 * technique, its cost and the owner.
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

public class SkillLearnerCrystalRelease extends Item {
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

    public SkillLearnerCrystalRelease() {
        this.func_77656_e(500);
        this.field_77777_bU = 1;
    }

    

    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {
        // The Owner is set only while field_77990_d is null, so the first holder keeps it for
        // good. The unchecked cast requires that holder to be an EntityPlayer.
        if (par3Entity != null && par1ItemStack.field_77990_d == null) {
            par1ItemStack.field_77990_d = new NBTTagCompound();
            par1ItemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) par3Entity).func_70005_c_());
        }
    }

    
    
    @Override
    public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer) {
        if (!Par2World.field_72995_K) {
            // A null tag fails the ownership check just as a different name does, so the stack
            // must have been held once before it can be used.
            if (Par1ItemStack.field_77990_d == null || !Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_())) {
                Par3EntityPlayer.func_146105_b(new ChatComponentText("You Are not The owner of this Item"));
                return Par1ItemStack;
            }

            // A true field_71075_bZ.field_75098_d flag ends the call with a chat message; no
            // points are checked or spent.
            if (!Par3EntityPlayer.field_71075_bZ.field_75098_d) {
                // Get extended player properties
                ExtendedPlayer props = ExtendedPlayer.get(Par3EntityPlayer);

                // Calculate empty inventory spaces
                int EmptySpaces = 0;
                // Every main inventory slot is scanned (armour slots can't hold it); one empty slot
                // is needed so the new technique item can be placed.
                for (int i = 0; i < Par3EntityPlayer.field_71071_by.field_70462_a.length; i++) {
                    if (Par3EntityPlayer.field_71071_by.func_70301_a(i) == null) {
                        EmptySpaces++;
                    }
                }

                // At least one empty slot is required. With every slot filled, nothing is granted
                // or charged and the player is only told so.
                if (EmptySpaces > 0) {
                    // Learning logic based on jutsu points and metadata
                    if (props.getJutsuPoints() >= 20 && Par1ItemStack.func_77960_j() == 0) {
                        Par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.CrystalReleaseCrimsonFruit));
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("You Learned Crystal Release: Crimson Fruit!"));
                        // Points are taken only after func_70441_a has run, and the
                        // SyncJutsuPointsMessage is built after setJutsuPoints.
                        props.setJutsuPoints(props.getJutsuPoints() - 20);
                        PacketDispatcher.sendTo(new SyncJutsuPointsMessage(Par3EntityPlayer), (EntityPlayerMP) Par3EntityPlayer);
                        // Stepping the value by 100 makes the next use fall into the following
                        // branch, so each technique is sold once per stack.
                        Par1ItemStack.func_77964_b(100);
                    }
                    else if (props.getJutsuPoints() >= 30 && Par1ItemStack.func_77960_j() == 100) {
                        Par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.ItemCrystalBlade));
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("You Learned Crystal Release: Jade Crystal Blade!"));
                        props.setJutsuPoints(props.getJutsuPoints() - 30);
                        PacketDispatcher.sendTo(new SyncJutsuPointsMessage(Par3EntityPlayer), (EntityPlayerMP) Par3EntityPlayer);
                        Par1ItemStack.func_77964_b(200);
                    }
                    else if (props.getJutsuPoints() >= 40 && Par1ItemStack.func_77960_j() == 200) {
                        Par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.CrystalReleaseCrystalNeedles));
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("You Learned Crystal Release: Crystal Needles!"));
                        props.setJutsuPoints(props.getJutsuPoints() - 40);
                        PacketDispatcher.sendTo(new SyncJutsuPointsMessage(Par3EntityPlayer), (EntityPlayerMP) Par3EntityPlayer);
                        Par1ItemStack.func_77964_b(300); // New metadata for next skill
                    }
                    else if (props.getJutsuPoints() >= 50 && Par1ItemStack.func_77960_j() == 300) {
                        Par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.CrystalReleaseCrystalArmor));
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("You Learned Crystal Release: Crystal Armour!"));
                        props.setJutsuPoints(props.getJutsuPoints() - 50);
                        PacketDispatcher.sendTo(new SyncJutsuPointsMessage(Par3EntityPlayer), (EntityPlayerMP) Par3EntityPlayer);
                        Par1ItemStack.func_77964_b(400); // Update metadata for next skill
                    }
                    else if (props.getJutsuPoints() >= 50 && Par1ItemStack.func_77960_j() == 400) {
                        Par3EntityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.CrystalDragonItem));
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("You Learned Crystal Release: Tearing Crystal Falling Dragon!"));
                        props.setJutsuPoints(props.getJutsuPoints() - 50);
                        PacketDispatcher.sendTo(new SyncJutsuPointsMessage(Par3EntityPlayer), (EntityPlayerMP) Par3EntityPlayer);
                        Par1ItemStack.field_77994_a--; // Decrease stack size as item is used
                    }
                    else {
                        // Shown for too few points and for any func_77960_j value that isn't one
                        // of the five stages.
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
        // Each stage value matches one block, so the tooltip shows only the technique that the
        // next purchase would grant, with its cost.
        if (par1ItemStack.func_77960_j() == 0) {
            par3List.add(EnumChatFormatting.GOLD + "Learn Crystal Release: Crimson Fruit");
            par3List.add(EnumChatFormatting.DARK_RED + "Cost: 20 JP");
        }
        if (par1ItemStack.func_77960_j() == 100) {
            par3List.add(EnumChatFormatting.GOLD + "Learn Crystal Release: Jade Crystal Blade");
            par3List.add(EnumChatFormatting.DARK_RED + "Cost: 30 JP");
        }
        if (par1ItemStack.func_77960_j() == 200) {
            par3List.add(EnumChatFormatting.GOLD + "Learn Crystal Release: Crystal Needles");
            par3List.add(EnumChatFormatting.DARK_RED + "Cost: 40 JP");
        }
        if (par1ItemStack.func_77960_j() == 300) {
            par3List.add(EnumChatFormatting.GOLD + "Learn Crystal Release: Crystal Armour");
            par3List.add(EnumChatFormatting.DARK_RED + "Cost: 50 JP");
        }
        if (par1ItemStack.func_77960_j() == 400) {
            par3List.add(EnumChatFormatting.GOLD + "Learn Crystal Release: Tearing Crystal Falling Dragon");
            par3List.add(EnumChatFormatting.DARK_RED + "Cost: 50 JP");
        }
        // There is no Owner line until the stack's tag exists, which happens only after
        // func_77663_a has seen a holder.
        if (par1ItemStack.field_77990_d != null) {
            par3List.add(EnumChatFormatting.AQUA + "Owner: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
        }
    }

    
}
