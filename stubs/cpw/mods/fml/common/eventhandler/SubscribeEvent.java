// Stand-in for FML's SubscribeEvent (stubs/, not FML's code): marks a method the event bus calls.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
