// Stand-in for codechicken.nei.recipe.ShapedRecipeHandler (NEI): the handler for shaped crafting recipes; here it adds
// nothing to TemplateRecipeHandler, which serves the mod's subclass.
package codechicken.nei.recipe;

public class ShapedRecipeHandler extends TemplateRecipeHandler {

	public ShapedRecipeHandler() {
	}

	@Override
	public String getRecipeName() {
		return "Shaped Crafting";
	}
}
