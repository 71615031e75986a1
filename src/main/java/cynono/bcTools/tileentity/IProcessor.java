/*
 * Lists what a processor supplies: start and output checks, process steps, recipe choice by
 * integer ID, energy use and scaled progress.
 */
package cynono.bcTools.tileentity;

import java.util.List;

import cynono.bcTools.recipe.IMachineRecipe;

/**
 * Interface for machines to work with as processors.
 */
public interface IProcessor {
	
	boolean canStartProcess();
	
	boolean canOutput();
	
	void startProcess();
	
	void output();
	
	void process();
	
	void setProcessedRecipe(int recipeID);
	
	int getUsedEnergy();
	
	int getPossibleRecipe();
	
	int getInventoryOutputID();
	
	float getProgressScaled(int scale);
	
	<T> List<T> getRecipes();
	
	IMachineRecipe getProcessedRecipe();
}
