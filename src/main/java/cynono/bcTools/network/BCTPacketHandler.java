/*
 * Routes this mod's custom payload packets in both directions. On receipt, onPacketData passes the
 * raw bytes to PacketType.createPacket. Their first byte selects an enum constant by ordinal, that
 * constant's class is instantiated reflectively, and the remaining bytes go to the new packet's
 * readContent before execute runs it for the receiving player. For sending, fillPacket wraps the
 * bytes from a packet's fill() in a Packet250CustomPayload.
 */
package cynono.bcTools.network;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import cynono.bcTools.network.packet.BCTpacket;
import cynono.bcTools.network.packet.PacketArmorUpdate;
import cynono.bcTools.network.packet.PacketBlockUpdate;
import cynono.bcTools.network.packet.PacketEntityUpdate;
import cynono.bcTools.network.packet.PacketKeyPress;
import cynono.bcTools.network.packet.PacketPlannerUpdate;
import cynono.bcTools.network.packet.PacketSoundEvent;
import cynono.bcTools.network.packet.PacketTileUpdate;
import cynono.bcTools.network.packet.PacketWorldObjFieldUpdate;

import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

public class BCTPacketHandler implements IPacketHandler
{
	@Override
	public void onPacketData(final INetworkManager manager, final Packet250CustomPayload packet, final Player player)
	{
		// field_73629_c is the byte array that fillPacket stores on the sending side, so the same
		// bytes are decoded here.
		final BCTpacket bctPacket = PacketType.createPacket(packet.field_73629_c);
		bctPacket.execute(manager, player);
	}
	
	/**
	 * The declaration order is the wire format: createPacket indexes values() with the leading
	 * byte, so reordering or inserting constants changes which class a given byte selects. Each
	 * class needs a public no-argument constructor for newInstance.
	 */
	public static enum PacketType
	{
		FIELD_UPDATE(PacketWorldObjFieldUpdate.class),
		SOUND(PacketSoundEvent.class),
		BLOCK_UPDATE(PacketBlockUpdate.class),
		AROMR_UPDATE(PacketArmorUpdate.class),
		ENTITY_UPDATE(PacketEntityUpdate.class),
		TILEENTITY_UPDATE(PacketTileUpdate.class),
		PLANNER_UPDATE(PacketPlannerUpdate.class),
		KEY_PRESS(PacketKeyPress.class);
		
		private final Class<? extends BCTpacket> classType;
		
		PacketType(final Class<? extends BCTpacket> classType)
		{
			this.classType = classType;
		}
		
		public static BCTpacket createPacket(final byte[] data)
		{
			final ByteArrayInputStream bis = new ByteArrayInputStream(data);
			// read() yields 0 to 255, so only the first 256 constants can be selected; the
			// DataInputStream wraps the same stream and starts after this byte.
			final int selector = bis.read();
			final DataInputStream dis = new DataInputStream(bis);
			
			BCTpacket packet = null;
			try
			{
				packet = PacketType.values()[selector].classType.newInstance();
			} catch (final Exception e)
			{
				e.printStackTrace(System.err);
			}
			packet.readContent(dis);
			return packet;
		}
		
		public static BCTpacket createPacket(final PacketType type)
		{
			BCTpacket packet = null;
			try
			{
				packet = PacketType.values()[type.ordinal()].classType.newInstance();
			} catch (final Exception e)
			{
				e.printStackTrace(System.err);
			}
			return packet;
		}
		
		public static Packet fillPacket(final BCTpacket packet)
		{
			final byte array[] = packet.fill();
			
			final Packet250CustomPayload packet250 = new Packet250CustomPayload();
			packet250.field_73630_a = "BCTools";
			packet250.field_73629_c = array;
			packet250.field_73628_b = array.length;
			packet250.field_73287_r = packet.isChunkDataPacket;
			return packet250;
		}
	}
	
}
