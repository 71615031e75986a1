/* Stand-in for net.minecraft.block.ITileEntityProvider (Minecraft 1.6.4): a block that makes a tile entity. */
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
	/** createNewTileEntity */
	TileEntity func_72274_a(World world);
}
