// Stand-in for ic2.api.item.Items (IndustrialCraft 2 API): answers the named items, each made on first request
// (ids 20010 and up); unknown names give null.
package ic2.api.item;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class Items {

	private static final List<String> names = Arrays.asList("advancedAlloy", "iridiumPlate");
	private static final Map<String, Item> items = new HashMap<String, Item>();

	private Items() {
	}

	public static ItemStack getItem(String name) {
		if (!names.contains(name))
			return null;
		Item item = items.get(name);
		if (item == null) {
			item = new Item(20010 + names.indexOf(name)).func_77655_b(name);
			items.put(name, item);
		}
		return new ItemStack(item);
	}
}
