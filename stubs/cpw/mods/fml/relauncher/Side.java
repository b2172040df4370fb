// Stand-in for FML's Side (stubs/, not FML's code).
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
