// Stand-in for buildcraft.BuildCraftEnergy (BuildCraft energy module): the engine block (id 3001; the damage picks the engine).
package buildcraft;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BuildCraftEnergy {

	public static Block engineBlock = new Block(3001, Material.field_76243_f).func_71864_b("engineBlock");
}
