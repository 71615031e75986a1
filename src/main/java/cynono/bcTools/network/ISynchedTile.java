package cynono.bcTools.network;

import cynono.bcTools.network.packet.PacketTileUpdate;

public interface ISynchedTile
{
	/**
	 * Issues the update packets of this tile.
	 */
	public void handlePacketIssuing();
	
	/**
	 * Called after a received {@link PacketTileUpdate} has been applied to
	 * this tile.
	 */
	public void handlePacketReception(final PacketTileUpdate packet);
}
