/* Stand-in for net.minecraft.network.NetServerHandler (Minecraft 1.6.4): a server player's connection. */
package net.minecraft.network;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.packet.Packet;

public class NetServerHandler {
	public EntityPlayerMP field_72574_e;

	public NetServerHandler(EntityPlayerMP player) {
		field_72574_e = player;
	}

	/** sendPacketToPlayer: through FML's PacketDispatcher to the client */
	public void func_72567_b(Packet packet) {
		PacketDispatcher.sendPacketToPlayer(packet, (Player) field_72574_e);
	}
}
