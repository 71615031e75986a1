// Stand-in for buildcraft.api.recipes.AssemblyRecipe (BuildCraft recipes API): an assembly table recipe; the table's
// recipes are kept in assemblyRecipes.
package buildcraft.api.recipes;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class AssemblyRecipe {

	public static List<AssemblyRecipe> assemblyRecipes = new LinkedList<AssemblyRecipe>();

	public final ItemStack[] input;
	public final float energy;
	public final ItemStack output;

	public AssemblyRecipe(ItemStack[] input, int energy, ItemStack output) {
		this.input = input;
		this.energy = energy;
		this.output = output;
	}
}
