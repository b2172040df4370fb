/*
 * Captures the player's jutsu points when built on the server, and apply sets them on the client
 * player's stats.
 */
package rensanex.Mathioks.ExtraFunctions;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Sends a player's Jutsu Points value to its client.
 */
public class SyncJutsuPointsMessage extends SyncValueMessage {
    /**
     * Required for reflective creation on arrival, after which fromBytes fills value.
     */
    public SyncJutsuPointsMessage() {
    }

    public SyncJutsuPointsMessage(EntityPlayer player) {
        value = ExtendedPlayer.get(player).getJutsuPoints();
    }

    @Override
    protected void apply(ExtendedPlayer props) {
        props.setJutsuPoints(value);
    }

    public static class Handler extends SyncValueMessage.Handler<SyncJutsuPointsMessage> {
    }
}
