// Stand-in for buildcraft.BuildCraftSilicon (BuildCraft silicon module): the chipsets, one item whose damage is the kind
// (0 redstone, 1 iron, 2 gold, 3 diamond, as the mod's recipes use them; id 19020).
package buildcraft;

import net.minecraft.item.Item;

public class BuildCraftSilicon {

	public static Item redstoneChipset = new Item(19020).func_77627_a(true).func_77655_b("redstoneChipset");
}
