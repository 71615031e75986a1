/* Stand-in for net.minecraft.item.crafting.CraftingManager (Minecraft 1.6.4): the list of crafting recipes. */
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
	private static final CraftingManager instance = new CraftingManager();

	@SuppressWarnings("rawtypes")
	private final List recipes = new ArrayList();

	/** getInstance */
	public static CraftingManager func_77594_a() {
		return instance;
	}

	/** getRecipeList */
	@SuppressWarnings("rawtypes")
	public List func_77592_b() {
		return recipes;
	}

	/** addRecipe: pattern rows, then char/ingredient pairs (Item, Block or ItemStack) */
	@SuppressWarnings("unchecked")
	public ShapedRecipes func_92103_a(ItemStack output, Object... args) {
		int i = 0, width = 0;
		List<String> rows = new ArrayList<String>();
		while (args[i] instanceof String) {
			rows.add((String) args[i]);
			width = Math.max(width, ((String) args[i]).length());
			i++;
		}
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < args.length; i += 2) {
			Object o = args[i + 1];
			keys.put((Character) args[i], o instanceof Item ? new ItemStack((Item) o) : o instanceof Block
					? new ItemStack((Block) o, 1, 32767) : (ItemStack) o);
		}
		ItemStack[] items = new ItemStack[width * rows.size()];
		for (int r = 0; r < rows.size(); r++)
			for (int c = 0; c < rows.get(r).length(); c++) {
				ItemStack s = keys.get(rows.get(r).charAt(c));
				items[c + r * width] = s == null ? null : s.func_77946_l();
			}
		ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), items, output);
		recipes.add(recipe);
		return recipe;
	}

	/** findMatchingRecipe */
	public ItemStack func_82787_a(InventoryCrafting inv, World world) {
		for (Object r : recipes)
			if (((IRecipe) r).func_77569_a(inv, world))
				return ((IRecipe) r).func_77572_b(inv);
		return null;
	}
}
