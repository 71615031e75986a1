// Stand-in for forestry.core.config.ForestryItem (Forestry): the item list; only the circuit boards, whose item is
// made on first request (id 20000).
package forestry.core.config;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public enum ForestryItem {
	circuitboards(20000);

	private final int itemId;
	private Item item;

	private ForestryItem(int itemId) {
		this.itemId = itemId;
	}

	public ItemStack getItemStack(int amount, int meta) {
		if (item == null)
			item = new Item(itemId).func_77627_a(true).func_77655_b(name());
		return new ItemStack(item, amount, meta);
	}
}
