/*
 * Sends a key binding's description as one modified-UTF-8 string after the type byte that fill
 * writes. The no-argument constructor leaves the description null until readData fills it; the
 * other sets it for sending.
 */
package cynono.bcTools.network.packet;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import cynono.bcTools.core.helper.KeyBindingHelper;
import cynono.bcTools.network.BCTPacketHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;

/**
 * Client to server: a key binding, by its description, was pressed by the sending player.
 */
public class PacketKeyPress extends BCTpacket
{
	private String	keyDescription;
	
	public PacketKeyPress()
	{
		super(BCTPacketHandler.PacketType.KEY_PRESS, false);
	}
	
	public PacketKeyPress(final String keyDescription)
	{
		this();
		this.keyDescription = keyDescription;
	}
	
	@Override
	public void writeData(final DataOutputStream data) throws IOException
	{
		// writeUTF throws on null, so a packet built without a description cannot be written.
		data.writeUTF(this.keyDescription);
	}
	
	@Override
	public void readData(final DataInputStream data) throws IOException
	{
		this.keyDescription = data.readUTF();
	}
	
	@Override
	public void execute(final INetworkManager manager, final Player player)
	{
		// The FML player is cast to EntityPlayer; KeyBindingHelper decides what the description
		// does for that player.
		KeyBindingHelper.handleKeyDown((EntityPlayer) player, this.keyDescription);
	}
}
