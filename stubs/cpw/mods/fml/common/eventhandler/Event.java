// Stand-in for FML's Event (stubs/, not FML's code).
package cpw.mods.fml.common.eventhandler;

public class Event {
}
