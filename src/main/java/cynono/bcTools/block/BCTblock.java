package cynono.bcTools.block;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;

/**
 * Base of the mod's blocks. Each has a tile entity and names its own ItemBlock class.
 */
public abstract class BCTblock extends BlockContainer implements IItemBlock {

	public BCTblock(int id, Material material) {
		super(id, material);
	}

	/**
	 * Sets the bounds in sixteenths of a block, e.g. 2, 0, 2, 14, 6, 14 for the planner.
	 */
	public void setBlockBoundsByPixels(int x1, int y1, int z1, int x2, int y2, int z2) {
		func_71905_a(x1 / 16f, y1 / 16f, z1 / 16f, x2 / 16f, y2 / 16f, z2 / 16f);
	}
}
