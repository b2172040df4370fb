/*
 * Snapshots the player's Earth Release when built on the server, and apply stores it in the
 * receiving client's stats.
 */
package rensanex.Mathioks.ExtraFunctions;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Sends a player's Earth Release value to its client.
 */
public class SyncEarthReleaseMessage extends SyncValueMessage {
    /**
     * Must stay empty: the channel creates the class by reflection, then fromBytes fills value.
     */
    public SyncEarthReleaseMessage() {
    }

    public SyncEarthReleaseMessage(EntityPlayer player) {
        value = ExtendedPlayer.get(player).getEarthRelease();
    }

    @Override
    protected void apply(ExtendedPlayer props) {
        props.setEarthRelease(value);
    }

    public static class Handler extends SyncValueMessage.Handler<SyncEarthReleaseMessage> {
    }
}
