/*
 * Carries an armor change for a named player. DAMAGE is the only kind; it holds a slot index and a
 * damage value that the receiver applies to that player's entry in field_70460_b.
 */
package cynono.bcTools.network.packet;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import cynono.bcTools.network.BCTPacketHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;

public class PacketArmorUpdate extends BCTpacket
{
	private ArmorUpdateType	type;
	private String			playername;
	private int				slot;
	private int				damage;
	
	public PacketArmorUpdate()
	{
		super(BCTPacketHandler.PacketType.AROMR_UPDATE, false);
	}
	
	public PacketArmorUpdate(final String playername, final int slot, final int damage)
	{
		super(BCTPacketHandler.PacketType.AROMR_UPDATE, false);
		this.type = ArmorUpdateType.DAMAGE;
		this.playername = playername;
		this.slot = slot;
		this.damage = damage;
	}
	
	@Override
	public void writeData(final DataOutputStream dos) throws IOException
	{
		// The kind is written first as an int ordinal so that readData can choose which fields
		// follow; readData must read in this same order.
		dos.writeInt(this.type.ordinal());
		dos.writeUTF(this.playername);
		switch (this.type)
		{
			case DAMAGE:
				dos.writeInt(this.slot);
				dos.writeInt(this.damage);
				break;
		}
	}
	
	@Override
	public void readData(final DataInputStream data) throws IOException
	{
		this.type = ArmorUpdateType.values()[data.readInt()];
		this.playername = data.readUTF();
		switch (this.type)
		{
			case DAMAGE:
				this.slot = data.readInt();
				this.damage = data.readInt();
		}
	}
	
	@Override
	public void execute(final INetworkManager manager, final Player player)
	{
		final EntityPlayer entityPlayer = (EntityPlayer) player;
		switch (this.type)
		{
			case DAMAGE:
				// A receiving player whose field_71092_bJ differs from playername ignores the
				// packet, so it acts only on the player it names.
				if (this.playername.equals(entityPlayer.field_71092_bJ))
				{
					// slot must be a valid index into field_70460_b and that entry must be
					// non-null; func_77964_b receives damage unchanged.
					entityPlayer.field_71071_by.field_70460_b[this.slot].func_77964_b(this.damage);
				}
		}
	}
	
	public enum ArmorUpdateType
	{
		DAMAGE
	}
}
