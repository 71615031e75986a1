// Stand-in for codechicken.nei.NEIServerUtils (NEI): stack comparison as crafting sees it.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class NEIServerUtils {

	private static final int WILDCARD_DAMAGE = 32767;

	/**
	 * Same item, and the same damage unless the item is damageable or either stack takes any damage (32767).
	 */
	public static boolean areStacksSameTypeCrafting(ItemStack stack1, ItemStack stack2) {
		if (stack1 == null || stack2 == null)
			return false;
		return stack1.field_77993_c == stack2.field_77993_c
				&& (stack1.func_77960_j() == stack2.func_77960_j() || stack1.func_77984_f()
					|| stack1.func_77960_j() == WILDCARD_DAMAGE || stack2.func_77960_j() == WILDCARD_DAMAGE);
	}
}
