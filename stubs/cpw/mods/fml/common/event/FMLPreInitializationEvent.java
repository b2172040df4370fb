// Stand-in for FML's FMLPreInitializationEvent (stubs/, not FML's code): the first loading event.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
