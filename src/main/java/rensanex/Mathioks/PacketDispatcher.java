/*
 * Owns the mod's single network channel, named by RensaNex.MODID, and sends each sync message to
 * one player's client.
 */
package rensanex.Mathioks;

import rensanex.Mathioks.ExtraFunctions.SyncEarthReleaseMessage;
import rensanex.Mathioks.ExtraFunctions.SyncFireReleaseMessage;
import rensanex.Mathioks.ExtraFunctions.SyncJutsuPointsMessage;
import rensanex.Mathioks.ExtraFunctions.SyncWindReleaseMessage;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The mod's packet channel. Each sync message carries one value from the server to a player's
 * client.
 */
public class PacketDispatcher {
    private static final SimpleNetworkWrapper dispatcher = NetworkRegistry.INSTANCE.newSimpleChannel(RensaNex.MODID);

    /**
     * Each message class gets its own discriminator, 0 to 3, and Side.CLIENT so that its Handler
     * runs on the receiving client. This must run before any sendTo, which preInit ensures.
     */
    public static void registerPackets() {
        dispatcher.registerMessage(SyncFireReleaseMessage.Handler.class, SyncFireReleaseMessage.class, 0, Side.CLIENT);
        dispatcher.registerMessage(SyncEarthReleaseMessage.Handler.class, SyncEarthReleaseMessage.class, 1, Side.CLIENT);
        dispatcher.registerMessage(SyncWindReleaseMessage.Handler.class, SyncWindReleaseMessage.class, 2, Side.CLIENT);
        dispatcher.registerMessage(SyncJutsuPointsMessage.Handler.class, SyncJutsuPointsMessage.class, 3, Side.CLIENT);
    }

    /**
     * Sends only to the given player's client, and the message's class must be one of those
     * registered above.
     */
    public static void sendTo(IMessage message, EntityPlayerMP player) {
        dispatcher.sendTo(message, player);
    }
}
