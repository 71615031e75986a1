// Stand-in for buildcraft.BuildCraftTransport (BuildCraft transport module): the pipe items the mod names (ids 19010-19011).
package buildcraft;

import buildcraft.transport.ItemPipe;

import net.minecraft.item.Item;

public class BuildCraftTransport {

	public static Item pipeItemsIron = new ItemPipe(19010).func_77655_b("pipeItemsIron");
	public static Item pipePowerGold = new ItemPipe(19011).func_77655_b("pipePowerGold");
}
