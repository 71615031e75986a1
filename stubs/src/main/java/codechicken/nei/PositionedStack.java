// Stand-in for codechicken.nei.PositionedStack (NEI): the stacks one recipe slot may show, at a position in the recipe
// view; item is the one shown now.
package codechicken.nei;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PositionedStack {

	public ItemStack[] items;
	public ItemStack item;

	/**
	 * object is an ItemStack, an ItemStack[] or a List of ItemStacks; each is copied.
	 */
	public PositionedStack(Object object, int x, int y) {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		if (object instanceof ItemStack) {
			stacks.add((ItemStack) object);
		} else if (object instanceof ItemStack[]) {
			for (ItemStack stack : (ItemStack[]) object)
				stacks.add(stack);
		} else if (object instanceof List) {
			for (Object stack : (List<?>) object)
				stacks.add((ItemStack) stack);
		}
		items = new ItemStack[stacks.size()];
		for (int i = 0; i < items.length; i++)
			items[i] = stacks.get(i).func_77946_l();
		setPermutationToRender(0);
	}

	public void setPermutationToRender(int index) {
		item = items.length == 0 ? null : items[index];
	}

	public void setMaxSize(int size) {
		for (ItemStack stack : items)
			if (stack.field_77994_a > size)
				stack.field_77994_a = size;
	}

	public boolean contains(ItemStack ingredient) {
		for (ItemStack stack : items)
			if (NEIServerUtils.areStacksSameTypeCrafting(stack, ingredient))
				return true;
		return false;
	}
}
