// Stand-in for buildcraft.BuildCraftCore (BuildCraft core module): the gears and the wrench as plain items
// (ids 19000-19005).
package buildcraft;

import buildcraft.core.ItemWrench;

import net.minecraft.item.Item;

public class BuildCraftCore {

	public static Item woodenGearItem = new Item(19000).func_77655_b("woodenGearItem");
	public static Item stoneGearItem = new Item(19001).func_77655_b("stoneGearItem");
	public static Item ironGearItem = new Item(19002).func_77655_b("ironGearItem");
	public static Item goldGearItem = new Item(19003).func_77655_b("goldGearItem");
	public static Item diamondGearItem = new Item(19004).func_77655_b("diamondGearItem");
	public static Item wrenchItem = new ItemWrench(19005).func_77655_b("wrenchItem");
}
