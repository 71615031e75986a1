/* Stand-in for net.minecraft.item.crafting.ShapedRecipes (Minecraft 1.6.4): a w x h pattern, also matched mirrored, anywhere in a 3 x 3 grid. */
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe {
	public final int field_77576_b;
	public final int field_77577_c;
	public final ItemStack[] field_77574_d;
	private final ItemStack output;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
		field_77576_b = width;
		field_77577_c = height;
		field_77574_d = items;
		this.output = output;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		for (int x = 0; x <= 3 - field_77576_b; x++)
			for (int y = 0; y <= 3 - field_77577_c; y++)
				if (matchesAt(inv, x, y, false) || matchesAt(inv, x, y, true))
					return true;
		return false;
	}

	private boolean matchesAt(InventoryCrafting inv, int ox, int oy, boolean mirror) {
		for (int c = 0; c < 3; c++)
			for (int r = 0; r < 3; r++) {
				int px = c - ox, py = r - oy;
				ItemStack want = null;
				if (px >= 0 && py >= 0 && px < field_77576_b && py < field_77577_c)
					want = field_77574_d[(mirror ? field_77576_b - px - 1 : px) + py * field_77576_b];
				ItemStack have = inv.func_70463_b(c, r);
				if (want == null ? have != null : have == null || want.field_77993_c != have.field_77993_c
						|| (want.func_77960_j() != 32767 && want.func_77960_j() != have.func_77960_j()))
					return false;
			}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return output.func_77946_l();
	}

	@Override
	public int func_77570_a() {
		return field_77576_b * field_77577_c;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}
}
