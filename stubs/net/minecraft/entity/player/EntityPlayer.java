// Stand-in for Minecraft 1.7.10's EntityPlayer (stubs/, not the game's code). Chat lines the player
// is sent are kept in chat and printed.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final List<String> chat = new ArrayList<>();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }

    public void func_146105_b(IChatComponent message) {
        chat.add(message.func_150260_c());
        System.out.println("[chat to " + name + "] " + message.func_150260_c());
    }
}
