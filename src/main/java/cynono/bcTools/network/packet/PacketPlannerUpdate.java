/*
 * Copies a TilePlanner's laser and distance settings to the planner at the same position on the
 * receiving side. The sending constructor takes the position from the tile and the settings as
 * arguments. writeData streams them, readData rebuilds them in the same order, and execute assigns
 * them to whatever TilePlanner sits at that position.
 */
package cynono.bcTools.network.packet;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.tileentity.TilePlanner;
import cynono.bcTools.util.DataStreamUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.tileentity.TileEntity;

public class PacketPlannerUpdate extends BCTpacket
{
	private int			x;
	private int			y;
	private int			z;
	private byte		laserMode;
	private byte		laserColor;
	/**
	 * Per-axis distance arrays. The constructor keeps the caller's array references, so their
	 * contents at the moment writeData runs are what gets sent.
	 */
	private int[]		distX, distY, distZ;
	private boolean		displayNumbers;
	
	public PacketPlannerUpdate()
	{
		super(BCTPacketHandler.PacketType.PLANNER_UPDATE, true);
	}
	
	public PacketPlannerUpdate(final TilePlanner tile, final byte laserMode, final byte laserColor, final int[] distX, final int[] distY, final int[] distZ, final boolean displayNumbers)
	{
		this();
		this.x = tile.field_70329_l;
		this.y = tile.field_70330_m;
		this.z = tile.field_70327_n;
		this.laserMode = laserMode;
		this.laserColor = laserColor;
		this.distX = distX;
		this.distY = distY;
		this.distZ = distZ;
		this.displayNumbers = displayNumbers;
	}
	
	@Override
	public void writeData(final DataOutputStream data) throws IOException
	{
		data.writeInt(this.x);
		data.writeInt(this.y);
		data.writeInt(this.z);
		data.writeByte(this.laserMode);
		data.writeByte(this.laserColor);
		// Each array goes through DataStreamUtil as INTEGER_ARRAY, and readData reads each one
		// back with readIntArray in the same X, Y, Z order.
		DataStreamUtil.writeToDataByType(this.distX, DataStreamUtil.UpdateClass.INTEGER_ARRAY, data);
		DataStreamUtil.writeToDataByType(this.distY, DataStreamUtil.UpdateClass.INTEGER_ARRAY, data);
		DataStreamUtil.writeToDataByType(this.distZ, DataStreamUtil.UpdateClass.INTEGER_ARRAY, data);
		data.writeBoolean(this.displayNumbers);
	}
	
	@Override
	public void readData(final DataInputStream data) throws IOException
	{
		this.x = data.readInt();
		this.y = data.readInt();
		this.z = data.readInt();
		this.laserMode = data.readByte();
		this.laserColor = data.readByte();
		this.distX = DataStreamUtil.readIntArray(data);
		this.distY = DataStreamUtil.readIntArray(data);
		this.distZ = DataStreamUtil.readIntArray(data);
		this.displayNumbers = data.readBoolean();
	}
	
	@Override
	public void execute(final INetworkManager network, final Player player)
	{
		final EntityPlayer entityPlayer = (EntityPlayer) player;
		final TileEntity tile = entityPlayer.field_70170_p.func_72796_p(this.x, this.y, this.z);
		// No tile, or a tile of another class, at the position is ignored, so a packet for a
		// planner that is no longer there does nothing.
		if (tile != null && tile instanceof TilePlanner)
		{
			final TilePlanner planner = (TilePlanner) tile;
			planner.laserMode = this.laserMode;
			planner.laserColor = this.laserColor;
			// The freshly read arrays are assigned directly, replacing the planner's array
			// references rather than filling its existing arrays.
			planner.distX = this.distX;
			planner.distY = this.distY;
			planner.distZ = this.distZ;
			planner.displayNumbers = this.displayNumbers;
		}
	}
	
}
