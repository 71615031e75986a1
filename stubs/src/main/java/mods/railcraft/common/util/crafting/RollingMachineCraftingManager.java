// Stand-in for mods.railcraft.common.util.crafting.RollingMachineCraftingManager (Railcraft): keeps the rolling
// machine's shapeless recipes.
package mods.railcraft.common.util.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class RollingMachineCraftingManager {

	public static class ShapelessRecipe {

		public final ItemStack output;
		public final List<Object> components;

		ShapelessRecipe(ItemStack output, Object[] components) {
			this.output = output;
			this.components = Arrays.asList(components);
		}
	}

	private static final RollingMachineCraftingManager instance = new RollingMachineCraftingManager();

	public final List<ShapelessRecipe> shapelessRecipes = new ArrayList<ShapelessRecipe>();

	public static RollingMachineCraftingManager getInstance() {
		return instance;
	}

	public void addShapelessRecipe(ItemStack output, Object... components) {
		shapelessRecipes.add(new ShapelessRecipe(output, components));
	}
}
