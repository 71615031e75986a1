// Stand-in for BuildCraft's pipe items (buildcraft.transport): a plain item marked as a pipe.
package buildcraft.transport;

import buildcraft.core.IItemPipe;

import net.minecraft.item.Item;

public class ItemPipe extends Item implements IItemPipe {

	public ItemPipe(int id) {
		super(id);
	}
}
