/*
 * Sets one public field of the tile entity at a block position to a value sent over the network.
 * The value's DataStreamUtil.UpdateClass travels as an int ordinal ahead of the value so the
 * receiver knows how to decode it. execute then assigns the decoded result by field name through
 * reflection.
 */
package cynono.bcTools.network.packet;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.util.DataStreamUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class PacketWorldObjFieldUpdate extends BCTpacket
{
	private int							x, y, z;
	private String						fieldName;
	private Object						value;
	private DataStreamUtil.UpdateClass	type;
	
	public PacketWorldObjFieldUpdate()
	{
		super(BCTPacketHandler.PacketType.FIELD_UPDATE, true);
	}
	
	public PacketWorldObjFieldUpdate(final int x, final int y, final int z, final String fieldName, final Object value, final DataStreamUtil.UpdateClass type)
	{
		this();
		this.x = x;
		this.y = y;
		this.z = z;
		this.fieldName = fieldName;
		this.value = value;
		this.type = type;
	}
	
	public PacketWorldObjFieldUpdate(final TileEntity tile, final String fieldName, final Object value, final DataStreamUtil.UpdateClass type)
	{
		this(tile.field_70329_l, tile.field_70330_m, tile.field_70327_n, fieldName, value, type);
	}
	
	@Override
	public void writeData(final DataOutputStream data) throws IOException
	{
		data.writeInt(this.x);
		data.writeInt(this.y);
		data.writeInt(this.z);
		data.writeUTF(this.fieldName);
		// The type ordinal must come before the value because readData uses it to choose how
		// readDataByType decodes what follows. Example: a field "foo" at 1, 2, 3 is written as
		// three ints, then the string, the ordinal and the encoded value.
		data.writeInt(this.type.ordinal());
		DataStreamUtil.writeToDataByType(this.value, this.type, data);
	}
	
	@Override
	public void readData(final DataInputStream data) throws IOException
	{
		this.x = data.readInt();
		this.y = data.readInt();
		this.z = data.readInt();
		this.fieldName = data.readUTF();
		this.type = DataStreamUtil.UpdateClass.values()[data.readInt()];
		this.value = DataStreamUtil.readDataByType(this.type, data);
	}
	
	@Override
	public void execute(final INetworkManager manager, final Player player)
	{
		final World world = ((EntityPlayer) player).field_70170_p;
		if (world == null)
		{
			return;
		}
		final TileEntity tile = world.func_72796_p(this.x, this.y, this.z);
		if (tile == null)
		{
			return;
		}
		try
		{
			// getField looks up public fields only, including inherited ones; an unknown name or a
			// value whose type does not fit the field is caught and printed, leaving the tile
			// unchanged.
			final Field f = tile.getClass().getField(this.fieldName);
			f.set(tile, this.value);
		} catch (final Exception e)
		{
			e.printStackTrace();
		}
	}
}
