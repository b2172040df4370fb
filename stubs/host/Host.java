// Stand-in for the Forge host (stubs/, not part of the mod), since the game can't run here: it loads
// the mod as FML does, makes the server's and the client's player, ticks and right-clicks items as
// the game does, and prints what the player would see. Run: see README.md.
package host;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.RensaNex;

public class Host {
    public static final World SERVER = new World(false);
    public static final World CLIENT = new World(true);

    static {
        new RensaNex().preInit(new FMLPreInitializationEvent());
    }

    /** A player joins: its saved stats load on the server, and the client gets its own player. */
    public static EntityPlayerMP join(String name, int intelligence, int medical, int jutsuPoints) {
        NBTTagCompound saved = new NBTTagCompound();
        saved.func_74768_a("Intelligence", intelligence);
        saved.func_74768_a("Medical", medical);
        saved.func_74768_a("JutsuPoints", jutsuPoints);
        EntityPlayerMP player = new EntityPlayerMP(SERVER, name);
        ExtendedPlayer.get(player).loadNBTData(saved);
        Minecraft.func_71410_x().field_71439_g = new EntityPlayer(CLIENT, name);
        return player;
    }

    /** One game tick of every stack in the player's main inventory. */
    public static void tick(EntityPlayer player) {
        for (int slot = 0; slot < player.field_71071_by.field_70462_a.length; slot++) {
            ItemStack stack = player.field_71071_by.func_70301_a(slot);
            if (stack != null) {
                stack.func_77973_b().func_77663_a(stack, player.field_70170_p, player, slot, false);
            }
        }
    }

    /** A right-click with the stack in the slot; the game takes away a stack that is used up. */
    public static ItemStack use(EntityPlayer player, int slot) {
        ItemStack stack = player.field_71071_by.func_70301_a(slot);
        ItemStack result = stack.func_77973_b().func_77659_a(stack, player.field_70170_p, player);
        player.field_71071_by.field_70462_a[slot] = result.field_77994_a == 0 ? null : result;
        return result;
    }

    public static void main(String[] args) {
        if (args.length < 4) {
            System.out.println("usage: <name> <Intelligence> <Medical> <jutsu points>");
            return;
        }
        EntityPlayerMP player = join(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        player.field_71071_by.func_70441_a(new ItemStack(RensaNex.UndefinedDNA));
        player.field_71071_by.func_70441_a(new ItemStack(RensaNex.SkillLearnerBoilRelease));
        tick(player);
        use(player, 0);
        use(player, 0);
        int stage;
        do {
            stage = player.field_71071_by.func_70301_a(1).func_77960_j();
        } while (use(player, 1).field_77994_a > 0 && player.field_71071_by.func_70301_a(1).func_77960_j() != stage);

        ItemStack dna = player.field_71071_by.func_70301_a(0);
        List<String> tooltip = new ArrayList<>();
        dna.func_77973_b().func_77624_a(dna, player, tooltip, false);
        System.out.println("DNA: " + dna.func_77973_b().func_77653_i(dna) + " " + tooltip);
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (stack != null) {
                System.out.println("Inventory: " + stack.func_77973_b().func_77653_i(stack) + " (damage " + stack.func_77960_j() + ")");
            }
        }
        for (PotionEffect effect : player.func_70651_bq()) {
            System.out.println("Effect: potion " + effect.func_76456_a() + ", " + effect.func_76459_b() + " ticks, amplifier " + effect.func_76458_c());
        }
        printStats("Server", player);
        printStats("Client", Minecraft.func_71410_x().field_71439_g);
    }

    private static void printStats(String side, EntityPlayer player) {
        ExtendedPlayer props = ExtendedPlayer.get(player);
        System.out.println(side + " player " + player.func_70005_c_() + ": JP " + props.getJutsuPoints() + ", Fire " + props.getFireRelease()
                + ", Earth " + props.getEarthRelease() + ", Water " + props.getWaterRelease() + ", Wind " + props.getWindRelease()
                + ", Lightning " + props.getLightningRelease() + ", Magnet " + props.getMagnetRelease());
    }
}
