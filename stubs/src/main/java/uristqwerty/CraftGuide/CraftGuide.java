// Stand-in for CraftGuide's recipe discovery (uristqwerty.CraftGuide): keeps the API objects built and, when the guide
// is built, asks each recipe provider among them for its recipes; the recipes are kept in the generator returned.
package uristqwerty.CraftGuide;

import java.util.ArrayList;
import java.util.List;

import uristqwerty.CraftGuide.api.CraftGuideAPIObject;
import uristqwerty.CraftGuide.api.RecipeProvider;

public final class CraftGuide {

	public static final List<CraftGuideAPIObject> apiObjects = new ArrayList<CraftGuideAPIObject>();

	private CraftGuide() {
	}

	public static void registerAPIObject(CraftGuideAPIObject object) {
		apiObjects.add(object);
	}

	public static GeneratedRecipes generateRecipes() {
		GeneratedRecipes generator = new GeneratedRecipes();
		for (CraftGuideAPIObject object : apiObjects)
			if (object instanceof RecipeProvider)
				((RecipeProvider) object).generateRecipes(generator);
		return generator;
	}
}
