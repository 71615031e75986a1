/*
 * Synchronizes a tile entity's @Synchronize fields by prefixing ClassUpdateBundle's format with a
 * block position. The sending side is built with an UpdatePacketIssuer, whose fields writeData
 * serializes. The receiving side gets an UpdatePacketReceiver from readData, which execute applies
 * to the tile at that position before notifying the tile if it is an ISynchedTile.
 */
package cynono.bcTools.network.packet;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.network.ClassUpdateBundle;
import cynono.bcTools.network.ISynchedTile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class PacketTileUpdate extends BCTpacket
{
	
	private int										posX;
	private int										posY;
	private int										posZ;
	/**
	 * Set only on the sending side, and writeData needs it to be non-null; the no-argument
	 * constructor leaves it null.
	 */
	private ClassUpdateBundle.UpdatePacketIssuer	sender;
	/**
	 * Set only by readData; it is public so that handlePacketReception implementations can read
	 * the received names and values.
	 */
	public ClassUpdateBundle.UpdatePacketReceiver	receiver;
	
	public PacketTileUpdate()
	{
		super(BCTPacketHandler.PacketType.TILEENTITY_UPDATE, true);
	}
	
	public PacketTileUpdate(final int x, final int y, final int z, final ClassUpdateBundle.UpdatePacketIssuer issuer)
	{
		this();
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.sender = issuer;
	}
	
	public PacketTileUpdate(final TileEntity tile, final ClassUpdateBundle.UpdatePacketIssuer issuer)
	{
		this(tile.field_70329_l, tile.field_70330_m, tile.field_70327_n, issuer);
	}
	
	@Override
	public void writeData(final DataOutputStream data) throws IOException
	{
		data.writeInt(this.posX);
		data.writeInt(this.posY);
		data.writeInt(this.posZ);
		
		sender.writeToPacket(data);
	}
	
	@Override
	public void readData(final DataInputStream data) throws IOException
	{
		this.posX = data.readInt();
		this.posY = data.readInt();
		this.posZ = data.readInt();
		
		this.receiver = ClassUpdateBundle.UpdatePacketReceiver.readFromPacket(data);
	}
	
	@Override
	public void execute(final INetworkManager manager, final Player player)
	{
		final World world = ((EntityPlayer) player).field_70170_p;
		if (world == null || receiver == null)
		{
			return;
		}
		final TileEntity tile = world.func_72796_p(this.posX, this.posY, this.posZ);
		if (tile == null)
		{
			return;
		}
		receiver.update(tile);
		// The callback runs after update, so the tile already holds the new field values when it
		// reacts.
		if (tile instanceof ISynchedTile)
		{
			((ISynchedTile) tile).handlePacketReception(this);
		}
	}
}
