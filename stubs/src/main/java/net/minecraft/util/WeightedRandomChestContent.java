/* Stand-in for net.minecraft.util.WeightedRandomChestContent (Minecraft 1.6.4): a loot entry. */
package net.minecraft.util;

import net.minecraft.item.ItemStack;

public class WeightedRandomChestContent {
	public ItemStack field_76297_b;
	public int field_76296_e;
	public int field_76292_a;

	public WeightedRandomChestContent(ItemStack stack, int min, int max, int weight) {
		// Unlike Minecraft, min is not stored here.
		field_76297_b = stack;
		field_76296_e = max;
		field_76292_a = weight;
	}
}
