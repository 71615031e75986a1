/* Stand-in for net.minecraft.item.crafting.CraftingManager (Minecraft 1.6.4): the list of crafting recipes. */
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
	private static final CraftingManager instance = new CraftingManager();

	/**
	 * The list starts empty in this stub, unlike Minecraft, whose constructor fills it with every
	 * vanilla recipe.
	 */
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

	/** findMatchingRecipe */
	public ItemStack func_82787_a(InventoryCrafting inv, World world) {
		for (Object r : recipes)
			if (((IRecipe) r).func_77569_a(inv, world))
				return ((IRecipe) r).func_77572_b(inv);
		return null;
	}
}
