package cynono.bcTools.plugin.craftguide;

import cynono.bcTools.core.helper.LogHelper;

import uristqwerty.CraftGuide.api.CraftGuideAPIObject;
import uristqwerty.CraftGuide.api.RecipeGenerator;
import uristqwerty.CraftGuide.api.RecipeProvider;

/**
 * CraftGuide picks up every API object built while it loads, and asks each recipe provider among
 * them for its recipes. This one hands the heat-press generator the CraftGuide generator.
 */
public class PluginCraftGuide extends CraftGuideAPIObject implements RecipeProvider {

	public static void init() {
		new PluginCraftGuide();
		LogHelper.inform("Successfully loaded CraftGuide Plugin");
	}

	@Override
	public void generateRecipes(RecipeGenerator generator) {
		new CGHeatPressRecipeGenerator().generateRecipes(generator);
	}
}
