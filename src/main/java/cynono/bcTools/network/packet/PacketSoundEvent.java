/*
 * Carries a sound name, position, volume and pitch from server to client. The no-argument
 * constructor leaves every field unset until readData fills it; the other sets them for sending.
 * writeData and readData must keep the same field order, or the values shift into the wrong
 * fields.
 */
package cynono.bcTools.network.packet;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import cynono.bcTools.network.BCTPacketHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;

/**
 * Server to client: plays a sound ("bctools:<name>") at a position in the receiving player's world.
 */
public class PacketSoundEvent extends BCTpacket
{
	private String	sound;
	private double	x, y, z;
	private float	volume;
	private float	pitch;
	
	public PacketSoundEvent()
	{
		super(BCTPacketHandler.PacketType.SOUND, false);
	}
	
	public PacketSoundEvent(final String sound, final double x, final double y, final double z, final float volume, final float pitch)
	{
		this();
		this.sound = sound;
		this.x = x;
		this.y = y;
		this.z = z;
		this.volume = volume;
		this.pitch = pitch;
	}
	
	@Override
	public void writeData(final DataOutputStream data) throws IOException
	{
		// Field order is the wire format: a UTF string (2-byte length plus bytes), three doubles
		// and two floats, 32 bytes after the string.
		data.writeUTF(this.sound);
		data.writeDouble(this.x);
		data.writeDouble(this.y);
		data.writeDouble(this.z);
		data.writeFloat(this.volume);
		data.writeFloat(this.pitch);
	}
	
	@Override
	public void readData(final DataInputStream data) throws IOException
	{
		// Reads back in exactly the order writeData wrote.
		this.sound = data.readUTF();
		this.x = data.readDouble();
		this.y = data.readDouble();
		this.z = data.readDouble();
		this.volume = data.readFloat();
		this.pitch = data.readFloat();
	}
	
	/**
	 * Plays in the receiving player's own world at the packet's position, volume and pitch.
	 */
	@Override
	public void execute(final INetworkManager manager, final Player player)
	{
		((EntityPlayer) player).field_70170_p.func_72980_b(this.x, this.y, this.z, this.sound, this.volume, this.pitch, false);
	}
}
