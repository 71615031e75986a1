/*
 * Stand-in for FML's PacketDispatcher (cpw.mods.fml.common.network): sends custom payload packets between the
 * one server world and the one client world of this JVM; delivery is synchronous.
 */
package cpw.mods.fml.common.network;

import cpw.mods.fml.launcher.Host;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketDispatcher {
	/** The server receives it from the server-side player. */
	public static void sendPacketToServer(Packet packet) {
		NetworkRegistry.instance().handlePacket((Packet250CustomPayload) packet, Host.serverPlayer);
	}

	/** The client receives it; dropped when there is no client world. */
	public static void sendPacketToPlayer(Packet packet, Player player) {
		if (Host.clientWorld != null)
			NetworkRegistry.instance().handlePacket((Packet250CustomPayload) packet, Host.clientPlayer);
	}

	public static void sendPacketToAllAround(double x, double y, double z, double range, int dimensionId, Packet packet) {
		for (Object o : Host.serverWorld.field_73010_i) {
			EntityPlayer p = (EntityPlayer) o;
			double dx = x - p.field_70165_t, dy = y - p.field_70163_u, dz = z - p.field_70161_v;
			if (p.field_70170_p.field_73011_w.field_76574_g == dimensionId && dx * dx + dy * dy + dz * dz < range * range)
				sendPacketToPlayer(packet, (Player) p);
		}
	}
}
