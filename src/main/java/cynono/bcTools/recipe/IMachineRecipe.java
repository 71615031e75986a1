/*
 * Machine recipe: an advanced recipe that also states its energy cost.
 */
package cynono.bcTools.recipe;

public interface IMachineRecipe extends IAdvRecipe{

	public int getRequiredEnergy();
	
}
