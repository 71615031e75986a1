/*
 * Stand-in for the running single-player game (the host itself, not an FML class) as one JVM holds it. One server world and one client
 * world, with the player in each; the launcher (or a test) fills these before the mod's events run.
 */
package cpw.mods.fml.launcher;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public final class Host {
	/** The side the launcher started: CLIENT holds both worlds, SERVER only the server world. */
	public static Side side = Side.CLIENT;
	public static World serverWorld;
	public static World clientWorld;
	public static EntityPlayerMP serverPlayer;
	public static EntityPlayer clientPlayer;

	private Host() {}
}
