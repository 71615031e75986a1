// Stand-in for buildcraft.api.power.IPowerReceptor (BuildCraft power API): a tile that takes MJ through a PowerHandler.
package buildcraft.api.power;

import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public interface IPowerReceptor {

	PowerHandler.PowerReceiver getPowerReceiver(ForgeDirection side);

	void doWork(PowerHandler workProvider);

	World getWorld();
}
