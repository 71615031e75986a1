/*
 * Holds a one-input, one-output machine recipe with its energy cost. Lookup compares a candidate
 * input and output pair against every entry of RecipeHelper.metalManipulatorRecipes. The
 * crafting-grid check always fails, so these recipes are reached only through the static finders.
 */
package cynono.bcTools.recipe;

import cynono.bcTools.core.helper.RecipeHelper;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MetalManipulatorRecipe implements IMachineRecipe{
	
	public ItemStack input;
	public ItemStack output;
	private int requiredEnergy;
	
	public MetalManipulatorRecipe(ItemStack in, ItemStack out, int energy)
	{
		input = in;
		output = out;
		requiredEnergy = energy;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inventorycrafting, World world) {
		return false;
	}

	public boolean matches(MetalManipulatorRecipe recipe)
	{
		return matches(recipe.input, recipe.output);
	}
	
	/**
	 * Both stacks must be non-null and pass func_77969_a against the recipe's own stacks. The
	 * input's field_77994_a must also reach the recipe's, so an input of 1 fails a recipe needing
	 * 4.
	 */
	public boolean matches(ItemStack in, ItemStack out)
	{
		return in != null && out != null && in.func_77969_a(input) && in.field_77994_a >= input.field_77994_a && out.func_77969_a(output);
	}
	
	/**
	 * Works like matches but ignores field_77994_a, so findEqualRecipe finds a recipe for the pair
	 * whatever the quantity.
	 */
	public boolean equal(ItemStack in, ItemStack out)
	{
		return in != null && out != null && in.func_77969_a(input) && out.func_77969_a(output);
	}
	
	public ItemStack func_77572_b(InventoryCrafting inventorycrafting) {
		return output.func_77946_l();
	}

	public int func_77570_a() {
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}
	
	@Override
	public int getRequiredEnergy()
	{
		return requiredEnergy;
	}
	
	public static MetalManipulatorRecipe findMatchingRecipe(ItemStack input, ItemStack output)
	{
		// Returns the first registered recipe that matches, so registration order decides between
		// overlapping recipes, or null if none does.
		for(MetalManipulatorRecipe recipe : RecipeHelper.metalManipulatorRecipes)
		{
			if(recipe.matches(input, output)) return recipe;
		}
		return null;
	}
	
	
	public String toString()
	{
		return "Input: " + input.toString() + " | Output: " + output.toString() + " | Energy: " + requiredEnergy;
	}

	public static MetalManipulatorRecipe findEqualRecipe(ItemStack input, ItemStack output)
	{
		for(MetalManipulatorRecipe recipe : RecipeHelper.metalManipulatorRecipes)
		{
			if(recipe.equal(input, output)) return recipe;
		}
		return null;
	}

	@Override
	public Object[] getInputs()
	{
		// Only the input is exposed here, while objectAt also returns the output at index 1.
		return new Object[]{ input };
	}
	
	@Override
	public Object objectAt(int index)
	{
		return index == 0 ? input : (index == 1 ? output : null);
	}
}
