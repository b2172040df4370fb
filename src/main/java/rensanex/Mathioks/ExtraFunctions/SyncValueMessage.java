package rensanex.Mathioks.ExtraFunctions;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

/**
 * One ExtendedPlayer value sent from the server to a player's client, where the handler sets it on
 * the client's own player.
 */
public abstract class SyncValueMessage implements IMessage {
    protected int value;

    protected abstract void apply(ExtendedPlayer props);

    @Override
    public void fromBytes(ByteBuf buf) {
        value = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(value);
    }

    public static class Handler<T extends SyncValueMessage> implements IMessageHandler<T, IMessage> {
        @Override
        public IMessage onMessage(T message, MessageContext ctx) {
            message.apply(ExtendedPlayer.get(Minecraft.func_71410_x().field_71439_g));
            return null;
        }
    }
}
