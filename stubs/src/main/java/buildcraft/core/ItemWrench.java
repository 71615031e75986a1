// Stand-in for BuildCraft's wrench item (buildcraft.core): a plain item that may turn any block.
package buildcraft.core;

import buildcraft.api.tools.IToolWrench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

public class ItemWrench extends Item implements IToolWrench {

	public ItemWrench(int id) {
		super(id);
	}

	@Override
	public boolean canWrench(EntityPlayer player, int x, int y, int z) {
		return true;
	}

	@Override
	public void wrenchUsed(EntityPlayer player, int x, int y, int z) {
	}
}
