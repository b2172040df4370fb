// Stand-in for Forge's MinecraftForge (stubs/, not Forge's code): the bus entity events go to.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
