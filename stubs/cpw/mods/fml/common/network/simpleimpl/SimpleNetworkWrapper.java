// Stand-in for FML's SimpleNetworkWrapper (stubs/, not FML's code). There is no network here: sendTo
// writes the message into a ByteBuf, reads it back into a new instance of the registered class and
// hands that to the handler registered for the client side.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> messageTypes = new HashMap<>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        discriminators.put(requestMessageType, discriminator);
        messageTypes.put(discriminator, requestMessageType);
        if (side == Side.CLIENT) {
            try {
                clientHandlers.put(discriminator, (IMessageHandler<IMessage, ?>) messageHandler.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        try {
            int discriminator = buf.readByte();
            IMessage received = messageTypes.get(discriminator).newInstance();
            received.fromBytes(buf);
            clientHandlers.get(discriminator).onMessage(received, new MessageContext(Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
