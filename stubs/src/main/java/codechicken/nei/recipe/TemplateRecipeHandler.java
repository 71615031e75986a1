// Stand-in for codechicken.nei.recipe.TemplateRecipeHandler (NEI): a handler that lists cached recipes for an output
// ("item", or its own id) or for an ingredient; drawing does nothing here (no display).
package codechicken.nei.recipe;

import java.util.ArrayList;
import java.util.List;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.PositionedStack;

import net.minecraft.item.ItemStack;

public abstract class TemplateRecipeHandler {

	/**
	 * One recipe as shown: its result and the ingredients at their positions.
	 */
	public abstract class CachedRecipe {

		public abstract PositionedStack getResult();

		public List<PositionedStack> getIngredients() {
			return new ArrayList<PositionedStack>();
		}

		/**
		 * Shows, for each slot, the stack its alternatives reach at this cycle.
		 */
		public List<PositionedStack> getCycledIngredients(int cycle, List<PositionedStack> ingredients) {
			for (PositionedStack stack : ingredients)
				if (stack.items.length > 0)
					stack.setPermutationToRender(cycle % stack.items.length);
			return ingredients;
		}

		public boolean contains(List<PositionedStack> ingredients, ItemStack ingredient) {
			for (PositionedStack stack : ingredients)
				if (stack.contains(ingredient))
					return true;
			return false;
		}

		/**
		 * Slots that accept the ingredient keep only their stack matching it, so cycling no longer moves them away.
		 */
		public void setIngredientPermutation(List<PositionedStack> ingredients, ItemStack ingredient) {
			for (PositionedStack stack : ingredients) {
				for (ItemStack item : stack.items) {
					if (NEIServerUtils.areStacksSameTypeCrafting(item, ingredient)) {
						stack.items = new ItemStack[] { item };
						stack.setPermutationToRender(0);
						break;
					}
				}
			}
		}
	}

	public ArrayList<CachedRecipe> arecipes = new ArrayList<CachedRecipe>();

	/**
	 * Counts display ticks; handlers cycle ingredient alternatives by it.
	 */
	public int cycleticks = 0;

	public abstract String getRecipeName();

	/**
	 * "item" with an ItemStack lists the recipes that make it; other ids are left to the handlers that know them.
	 */
	public void loadCraftingRecipes(String outputId, Object... results) {
		if (outputId.equals("item"))
			loadCraftingRecipes((ItemStack) results[0]);
	}

	public void loadCraftingRecipes(ItemStack result) {
	}

	public void loadUsageRecipes(ItemStack ingredient) {
	}

	public void drawBackground(int recipe) {
	}

	public void drawExtras(int recipe) {
	}
}
