/*
 * Shaped crafting-table recipe whose ingredients may be an ItemMaterial, an ore name, an item, a
 * block or a stack. The constructor takes the pattern rows first, then character and ingredient
 * pairs, and turns each ingredient into the list of stacks it accepts. The pattern matches
 * anywhere in the grid and mirrored, as vanilla shaped recipes do.
 */
package cynono.bcTools.recipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cynono.bcTools.lib.ItemMaterial;
import cynono.bcTools.util.StackUtil;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class MaterialRecipe implements IAdvRecipe{

	private static final int GRID_SIZE = 3;

	/**
	 * Row by row, width * height entries: a list of accepted stacks, or null for a cell that must
	 * stay empty.
	 */
	public Object[] input = null;
	public int width = 0;
	public int height = 0;

	private ItemStack output = null;

	public MaterialRecipe(ItemStack result, Object... recipe)
	{
		output = result.func_77946_l();

		String shape = "";
		int idx = 0;
		while (recipe[idx] instanceof String)
		{
			String row = (String) recipe[idx++];
			shape += row;
			width = row.length();
			height++;
		}

		HashMap<Character, List<ItemStack>> keys = new HashMap<Character, List<ItemStack>>();
		for (; idx < recipe.length; idx += 2)
		{
			Object in = recipe[idx + 1];
			// An ItemStack or Item gives one stack, and a Block gives one stack with wildcard
			// damage so any variant matches. A String gives every ore dictionary entry under that
			// name, and an ItemMaterial gives all of its stacks.
			List<ItemStack> stacks = new ArrayList<ItemStack>();
			if (in instanceof ItemStack)
				stacks.add(((ItemStack) in).func_77946_l());
			else if (in instanceof Item)
				stacks.add(new ItemStack((Item) in));
			else if (in instanceof Block)
				stacks.add(new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE));
			else if (in instanceof String)
				stacks.addAll(OreDictionary.getOres((String) in));
			else if (in instanceof ItemMaterial)
				stacks.addAll(((ItemMaterial) in).getAllStacks());
			else
			{
				String ret = "Invalid Material Recipe: ";
				for (Object tmp : recipe)
				{
					ret += tmp + ", ";
				}
				ret += output;
				throw new RuntimeException(ret);
			}
			keys.put((Character) recipe[idx], stacks);
		}

		// Spaces and characters without an ingredient leave the cell null, so it must stay empty.
		input = new Object[width * height];
		for (int i = 0; i < input.length; i++)
			input[i] = keys.get(shape.charAt(i));
	}

	public ItemStack func_77572_b(InventoryCrafting inventorycrafting) {
		return output.func_77946_l();
	}

	public int func_77570_a() {
		return input.length;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inventorycrafting, World world) {
		// Every offset the pattern fits at is tried, each one straight and mirrored.
		for (int x = 0; x <= GRID_SIZE - width; x++)
		{
			for (int y = 0; y <= GRID_SIZE - height; y++)
			{
				if (checkMatch(inventorycrafting, x, y, false) || checkMatch(inventorycrafting, x, y, true))
					return true;
			}
		}
		return false;
	}

	/**
	 * Cells outside the pattern must be empty; func_70463_b gives null outside a smaller grid.
	 */
	private boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror)
	{
		for (int x = 0; x < GRID_SIZE; x++)
		{
			for (int y = 0; y < GRID_SIZE; y++)
			{
				int subX = x - startX;
				int subY = y - startY;
				Object target = null;

				if (subX >= 0 && subY >= 0 && subX < width && subY < height)
					target = input[subY * width + (mirror ? width - subX - 1 : subX)];

				ItemStack slot = inv.func_70463_b(x, y);

				if (target == null)
				{
					if (slot != null)
						return false;
				}
				else
				{
					// A list cell passes if any of its stacks matches, so an empty list, such as
					// an ore name with no entries, never matches.
					boolean matched = false;
					for (ItemStack item : (List<ItemStack>) target)
						matched = matched || StackUtil.checkItemEquals(item, slot);
					if (!matched)
						return false;
				}
			}
		}
		return true;
	}

	@Override
	public Object[] getInputs()
	{
		return input;
	}

	@Override
	public Object objectAt(int index)
	{
		if (index < input.length)
			return input[index];
		return null;
	}

}
