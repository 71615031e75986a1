/*
 * Sends the id and metadata of one block position so that the receiver's world can match the
 * sender's. The World constructor samples both values when it runs, and execute writes them only
 * when they differ from what is already there.
 */
package cynono.bcTools.network.packet;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import cynono.bcTools.network.BCTPacketHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.world.World;

public class PacketBlockUpdate extends BCTpacket
{
	public int	x;
	public int	y;
	public int	z;
	public int	id;
	public int	metadata;
	
	public PacketBlockUpdate()
	{
		super(BCTPacketHandler.PacketType.BLOCK_UPDATE, true);
	}
	
	public PacketBlockUpdate(final int x, final int y, final int z, final World world)
	{
		this();
		this.x = x;
		this.y = y;
		this.z = z;
		this.id = world.func_72798_a(x, y, z);
		this.metadata = world.func_72805_g(x, y, z);
	}
	
	/**
	 * Five ints in the fixed order x, y, z, id, metadata; readData reads them back in the same
	 * order.
	 */
	@Override
	public void writeData(final DataOutputStream data) throws IOException
	{
		data.writeInt(this.x);
		data.writeInt(this.y);
		data.writeInt(this.z);
		data.writeInt(this.id);
		data.writeInt(this.metadata);
	}
	
	@Override
	public void readData(final DataInputStream data) throws IOException
	{
		this.x = data.readInt();
		this.y = data.readInt();
		this.z = data.readInt();
		this.id = data.readInt();
		this.metadata = data.readInt();
	}
	
	@Override
	public void execute(final INetworkManager network, final Player player)
	{
		final World world = ((EntityPlayer) player).field_70170_p;
		// Returning when both values already match avoids a redundant func_72832_d call; a
		// difference in either id or metadata alone is enough to trigger the write.
		if (this.id == world.func_72798_a(this.x, this.y, this.z) && this.metadata == world.func_72805_g(this.x, this.y, this.z))
		{
			return;
		}
		world.func_72832_d(this.x, this.y, this.z, this.id, this.metadata, 3);
	}
}
