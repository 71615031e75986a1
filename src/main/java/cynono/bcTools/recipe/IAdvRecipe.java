/*
 * Adds access to a recipe's inputs, as an array and by index.
 */
package cynono.bcTools.recipe;

import net.minecraft.item.crafting.IRecipe;

public interface IAdvRecipe extends IRecipe{

	public Object[] getInputs();

	public Object objectAt(int index);
}
