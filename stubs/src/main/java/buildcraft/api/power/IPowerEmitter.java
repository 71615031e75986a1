// Stand-in for buildcraft.api.power.IPowerEmitter (BuildCraft power API): a tile that sends MJ out of some sides.
package buildcraft.api.power;

import net.minecraftforge.common.ForgeDirection;

public interface IPowerEmitter {

	boolean canEmitPowerFrom(ForgeDirection side);
}
