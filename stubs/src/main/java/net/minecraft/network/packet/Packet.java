/* Stand-in for net.minecraft.network.packet.Packet (Minecraft 1.6.4). */
package net.minecraft.network.packet;

public abstract class Packet {
	/** isChunkDataPacket */
	public boolean field_73287_r;
}
