/* Stand-in for FML's TickType (cpw.mods.fml.common): the kinds of tick a handler can ask for. */
package cpw.mods.fml.common;

public enum TickType {
	CLIENT, SERVER;
}
