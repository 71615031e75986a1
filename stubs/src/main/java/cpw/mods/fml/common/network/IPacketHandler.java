/* Stand-in for FML's IPacketHandler (cpw.mods.fml.common.network): receives custom payload packets of its channels. */
package cpw.mods.fml.common.network;

import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

public interface IPacketHandler {
	void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player);
}
