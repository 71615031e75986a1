// Stand-in for buildcraft.BuildCraftBuilders (BuildCraft builders module): the landmark block (id 3000).
package buildcraft;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class BuildCraftBuilders {

	public static Block markerBlock = new Block(3000, Material.field_76243_f).func_71864_b("markerBlock");

	static {
		// registered with its item, as BuildCraft registers its blocks
		new ItemBlock(markerBlock.field_71990_ca - 256);
	}
}
