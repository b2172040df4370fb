// Stand-in for FML's EventBus (stubs/, not FML's code): calls each registered @SubscribeEvent method
// whose parameter type takes the posted event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventBus {
    private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.add(new SimpleEntry<>(target, method));
            }
        }
    }

    /**
     * Runs listeners in registration order, with none of FML's priority ordering or cancellation
     * handling.
     */
    public void post(Event event) {
        for (Map.Entry<Object, Method> listener : listeners) {
            if (listener.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.getValue().invoke(listener.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
