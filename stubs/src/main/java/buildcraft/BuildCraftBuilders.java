// Stand-in for buildcraft.BuildCraftBuilders (BuildCraft builders module): the landmark block (id 3000).
package buildcraft;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BuildCraftBuilders {

	public static Block markerBlock = new Block(3000, Material.field_76243_f).func_71864_b("markerBlock");
}
