/* Stand-in for FML's Player (cpw.mods.fml.common.network): a network peer; EntityPlayer implements it. */
package cpw.mods.fml.common.network;

public interface Player {
}
