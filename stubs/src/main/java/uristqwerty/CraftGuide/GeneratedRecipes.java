// Stand-in for CraftGuide's recipe generator (uristqwerty.CraftGuide): keeps each template and each recipe added.
package uristqwerty.CraftGuide;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import uristqwerty.CraftGuide.api.ItemSlot;
import uristqwerty.CraftGuide.api.RecipeGenerator;
import uristqwerty.CraftGuide.api.RecipeTemplate;

/**
 * Records each template made and each recipe added in public lists, in call order; addRecipe casts
 * its template, so it accepts only Template objects.
 */
public class GeneratedRecipes implements RecipeGenerator {

	public static class Template implements RecipeTemplate {

		public final ItemSlot[] slots;
		public final ItemStack craftingType;

		Template(ItemSlot[] slots, ItemStack craftingType) {
			this.slots = slots;
			this.craftingType = craftingType;
		}
	}

	/**
	 * items[i] fills template.slots[i].
	 */
	public static class Recipe {

		public final Template template;
		public final Object[] items;

		Recipe(Template template, Object[] items) {
			this.template = template;
			this.items = items;
		}
	}

	public final List<Template> templates = new ArrayList<Template>();
	public final List<Recipe> recipes = new ArrayList<Recipe>();

	@Override
	public RecipeTemplate createRecipeTemplate(ItemSlot[] slots, ItemStack craftingType) {
		Template template = new Template(slots, craftingType);
		templates.add(template);
		return template;
	}

	@Override
	public void addRecipe(RecipeTemplate template, Object[] items) {
		recipes.add(new Recipe((Template) template, items));
	}
}
