/*
 * Base for CraftGuide recipe providers: it holds the machine stack, the recipe list and the slot
 * layout that a subclass reads when it builds its recipes.
 */
package cynono.bcTools.plugin.craftguide;

import java.util.List;

import net.minecraft.item.ItemStack;

import uristqwerty.CraftGuide.api.ItemSlot;
import uristqwerty.CraftGuide.api.RecipeProvider;

public abstract class CGRecipeGenerator<T>  implements RecipeProvider {

	protected ItemStack creator;
	protected List<T> recipes;
	protected ItemSlot[] itemSlots;
	
	public CGRecipeGenerator(ItemStack machine, List<T> recipeList, ItemSlot[] slots){
		this.creator = machine;
		this.recipes = recipeList;
		this.itemSlots = slots;
	}
}
