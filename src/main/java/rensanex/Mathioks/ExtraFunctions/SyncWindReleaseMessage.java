/*
 * Reads the player's Wind Release when built on the server, and apply puts it into the client
 * player's stats.
 */
package rensanex.Mathioks.ExtraFunctions;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Sends a player's Wind Release value to its client.
 */
public class SyncWindReleaseMessage extends SyncValueMessage {
    /**
     * Kept empty for the channel, which creates the message by reflection and then calls
     * fromBytes.
     */
    public SyncWindReleaseMessage() {
    }

    public SyncWindReleaseMessage(EntityPlayer player) {
        value = ExtendedPlayer.get(player).getWindRelease();
    }

    @Override
    protected void apply(ExtendedPlayer props) {
        props.setWindRelease(value);
    }

    public static class Handler extends SyncValueMessage.Handler<SyncWindReleaseMessage> {
    }
}
