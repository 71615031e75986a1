/* Stand-in for FML's Side (cpw.mods.fml.relauncher): which half of the game code runs on. */
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER;
}
