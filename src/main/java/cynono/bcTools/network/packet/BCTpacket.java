package cynono.bcTools.network.packet;

import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import cynono.bcTools.network.BCTPacketHandler;

import net.minecraft.network.INetworkManager;

/**
 * Base of every packet on the "BCTools" channel. The payload starts with the ordinal of the packet
 * type, which BCTPacketHandler.PacketType.createPacket reads to make the right class; the rest is
 * what writeData writes and readData reads back.
 */
public abstract class BCTpacket
{
	private final BCTPacketHandler.PacketType	type;
	public boolean								isChunkDataPacket;
	
	public BCTpacket(final BCTPacketHandler.PacketType type, final boolean isChunkDataPacket)
	{
		this.type = type;
		this.isChunkDataPacket = isChunkDataPacket;
	}
	
	public byte[] fill()
	{
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		final DataOutputStream dos = new DataOutputStream(bos);
		try
		{
			dos.writeByte(this.type.ordinal());
			this.writeData(dos);
		} catch (final IOException e)
		{
			e.printStackTrace();
		}
		return bos.toByteArray();
	}
	
	public void readContent(final DataInputStream data)
	{
		try
		{
			this.readData(data);
		} catch (final IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public abstract void writeData(DataOutputStream data) throws IOException;
	
	public abstract void readData(DataInputStream data) throws IOException;
	
	public abstract void execute(INetworkManager manager, Player player);
}
