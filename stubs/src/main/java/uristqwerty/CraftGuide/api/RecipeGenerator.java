// Stand-in for uristqwerty.CraftGuide.api.RecipeGenerator (CraftGuide API): what providers hand their recipes to.
package uristqwerty.CraftGuide.api;

import net.minecraft.item.ItemStack;

public interface RecipeGenerator {

	RecipeTemplate createRecipeTemplate(ItemSlot[] slots, ItemStack craftingType);

	void addRecipe(RecipeTemplate template, Object[] items);
}
