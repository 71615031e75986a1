// Stand-in for uristqwerty.CraftGuide.api.RecipeProvider (CraftGuide API): a source of recipes for the guide.
package uristqwerty.CraftGuide.api;

public interface RecipeProvider {

	void generateRecipes(RecipeGenerator generator);
}
