// Stand-in for gregtechmod.api.GregTech_API (GregTech): keeps the bending machine recipes added.
package gregtechmod.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class GregTech_API {

	public static class BenderRecipe {

		public final ItemStack input;
		public final ItemStack output;
		public final int duration;
		public final int euPerTick;

		BenderRecipe(ItemStack input, ItemStack output, int duration, int euPerTick) {
			this.input = input;
			this.output = output;
			this.duration = duration;
			this.euPerTick = euPerTick;
		}
	}

	public static final List<BenderRecipe> benderRecipes = new ArrayList<BenderRecipe>();

	public static void addBenderRecipe(ItemStack input, ItemStack output, int duration, int euPerTick) {
		benderRecipes.add(new BenderRecipe(input, output, duration, euPerTick));
	}
}
