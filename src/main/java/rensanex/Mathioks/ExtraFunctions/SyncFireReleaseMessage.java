/*
 * Copies the player's Fire Release at construction on the server, and apply writes it into the
 * client player's stats.
 */
package rensanex.Mathioks.ExtraFunctions;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Sends a player's Fire Release value to its client.
 */
public class SyncFireReleaseMessage extends SyncValueMessage {
    /**
     * Needed because the channel creates the message reflectively before fromBytes sets value.
     */
    public SyncFireReleaseMessage() {
    }

    public SyncFireReleaseMessage(EntityPlayer player) {
        value = ExtendedPlayer.get(player).getFireRelease();
    }

    @Override
    protected void apply(ExtendedPlayer props) {
        props.setFireRelease(value);
    }

    public static class Handler extends SyncValueMessage.Handler<SyncFireReleaseMessage> {
    }
}
