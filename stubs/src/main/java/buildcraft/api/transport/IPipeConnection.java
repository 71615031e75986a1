// Stand-in for buildcraft.api.transport.IPipeConnection (BuildCraft transport API): a tile that decides how pipes join it.
package buildcraft.api.transport;

import net.minecraftforge.common.ForgeDirection;

public interface IPipeConnection {

	public static enum ConnectOverride {
		DEFAULT
	}

	ConnectOverride overridePipeConnection(IPipeTile.PipeType type, ForgeDirection with);
}
