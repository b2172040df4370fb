/*
 * Checks what the mod setup provides. Every public Item field of RensaNex must be non-null and
 * registered under its field name. Every player, including one built directly, must get an
 * ExtendedPlayer whose stats survive a save and load through NBT.
 */
package rensanex.Mathioks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import host.Host;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

public class RensaNexTest {
    @Test
    public void preInitRegistersEveryItemUnderItsNameAndGivesPlayersTheirStats() throws Exception {
        Host.join("Loader", 0, 0, 0);
        int items = 0;
        for (Field field : RensaNex.class.getFields()) {
            // Only fields declared exactly as Item count. getFields returns the public ones, and
            // get(null) works because they are static.
            if (field.getType() == Item.class) {
                assertNotNull(field.getName(), field.get(null));
                assertSame(field.get(null), GameRegistry.findItem(RensaNex.MODID, field.getName()));
                items++;
            }
        }
        // Raise this when a new Item field is added.
        assertEquals(19, items);
        // A player built directly still fires the constructing event, so it gets stats.
        assertNotNull(ExtendedPlayer.get(new EntityPlayer(Host.SERVER, "Newcomer")));
    }

    @Test
    public void statsComeBackFromSavedData() {
        // Join's numbers become intelligence 21, medical 301 and jutsu points 45. The releases get
        // distinct values 2 to 7, so a key swapped between save and load fails.
        ExtendedPlayer props = ExtendedPlayer.get(Host.join("Saver", 21, 301, 45));
        props.setFireRelease(2);
        props.setEarthRelease(3);
        props.setWaterRelease(4);
        props.setWindRelease(5);
        props.setLightningRelease(6);
        props.setMagnetRelease(7);
        NBTTagCompound saved = new NBTTagCompound();
        props.saveNBTData(saved);

        ExtendedPlayer loaded = ExtendedPlayer.get(new EntityPlayer(Host.SERVER, "Loaded"));
        loaded.loadNBTData(saved);
        assertEquals(21, loaded.getIntelligence());
        assertEquals(301, loaded.getMedical());
        assertEquals(45, loaded.getJutsuPoints());
        assertEquals(2, loaded.getFireRelease());
        assertEquals(3, loaded.getEarthRelease());
        assertEquals(4, loaded.getWaterRelease());
        assertEquals(5, loaded.getWindRelease());
        assertEquals(6, loaded.getLightningRelease());
        assertEquals(7, loaded.getMagnetRelease());
    }
}
