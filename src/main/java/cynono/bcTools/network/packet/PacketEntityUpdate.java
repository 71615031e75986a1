/*
 * Updates or removes an entity on the receiving side, identified by its entity id. A DESTROY
 * packet carries only the id and the kind. A FIELD_UPDATE packet also carries a public field name,
 * an UpdateClass ordinal and a value encoded by DataStreamUtil, which execute assigns
 * reflectively.
 */
package cynono.bcTools.network.packet;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.util.DataStreamUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.world.World;

public class PacketEntityUpdate extends BCTpacket
{
	private int			entityId;
	/**
	 * Stored as the ordinal of UpdateType: 0 for DESTROY and 1 for FIELD_UPDATE, following the
	 * enum's declaration order.
	 */
	private int			updatetype;
	private String		fieldName;
	private int			updateclass;
	private Object		newValue;
	
	public PacketEntityUpdate()
	{
		super(BCTPacketHandler.PacketType.ENTITY_UPDATE, true);
	}
	
	public PacketEntityUpdate(final int entityid, final UpdateType updatetype)
	{
		this();
		this.entityId = entityid;
		this.updatetype = updatetype.ordinal();
	}
	
	public PacketEntityUpdate(final int entityid, final String fieldName, final DataStreamUtil.UpdateClass type, final Object newValue)
	{
		this(entityid, UpdateType.FIELD_UPDATE);
		this.fieldName = fieldName;
		this.updateclass = type.ordinal();
		this.newValue = newValue;
	}
	
	@Override
	public void writeData(final DataOutputStream data) throws IOException
	{
		data.writeInt(this.entityId);
		data.writeInt(this.updatetype);
		// Example: entity 42 with FIELD_UPDATE writes 42, then 1, then the UpdateClass ordinal,
		// the field name and the encoded value; with DESTROY only 42 and 0 are written.
		if (this.updatetype == UpdateType.FIELD_UPDATE.ordinal())
		{
			data.writeInt(this.updateclass);
			data.writeUTF(this.fieldName);
			DataStreamUtil.writeToDataByType(this.newValue, DataStreamUtil.UpdateClass.values()[this.updateclass], data);
		}
	}
	
	@Override
	public void readData(final DataInputStream data) throws IOException
	{
		this.entityId = data.readInt();
		this.updatetype = data.readInt();
		if (this.updatetype == UpdateType.FIELD_UPDATE.ordinal())
		{
			this.updateclass = data.readInt();
			this.fieldName = data.readUTF();
			this.newValue = DataStreamUtil.readDataByType(DataStreamUtil.UpdateClass.values()[this.updateclass], data);
		}
	}
	
	@Override
	public void execute(final INetworkManager network, final Player player)
	{
		final EntityPlayer entityPlayer = (EntityPlayer) player;
		final World world = entityPlayer.field_70170_p;
		if (world == null)
		{
			return;
		}
		final Entity entity = world.func_73045_a(this.entityId);
		if (entity == null)
		{
			return;
		}
		
		switch (UpdateType.values()[this.updatetype])
		{
			case DESTROY:
				entity.func_70106_y();
				world.func_72900_e(entity);
				break;
			case FIELD_UPDATE:
				try
				{
					// getField finds only public fields, including inherited ones; a missing field
					// or a value of the wrong type raises an exception that is printed and
					// swallowed, leaving the entity unchanged.
					entity.getClass().getField(this.fieldName).set(entity, this.newValue);
				} catch (final Exception e)
				{
					e.printStackTrace();
				}
				break;
		}
	}
	
	public enum UpdateType
	{
		DESTROY, FIELD_UPDATE
	}
	
}
