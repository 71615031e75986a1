/* Stand-in for net.minecraft.creativetab.CreativeTabs (Minecraft 1.6.4, with Forge's getNextID/getIconItemStack). */
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CreativeTabs {
	/** the vanilla game has 12 tabs; their slots are left empty here */
	public static CreativeTabs[] field_78032_a = new CreativeTabs[12];

	private final String label;

	public CreativeTabs(int index, String label) {
		if (index >= field_78032_a.length) {
			CreativeTabs[] grown = new CreativeTabs[index + 1];
			System.arraycopy(field_78032_a, 0, grown, 0, field_78032_a.length);
			field_78032_a = grown;
		}
		this.label = label;
		field_78032_a[index] = this;
	}

	/** Forge: the next free tab index */
	public static int getNextID() {
		return field_78032_a.length;
	}

	/** getTranslatedTabLabel */
	public String func_78024_c() {
		return "itemGroup." + label;
	}

	/** getTabIconItemIndex */
	public int func_78012_e() {
		return 1;
	}

	/** Forge: the stack shown on the tab */
	public ItemStack getIconItemStack() {
		return new ItemStack(func_78012_e(), 1, 0);
	}

	/** displayAllReleventItems: every item's sub-items shown on this tab */
	@SuppressWarnings("rawtypes")
	public void func_78018_a(List list) {
		for (Item item : Item.field_77698_e)
			if (item != null)
				for (CreativeTabs tab : item.getCreativeTabs())
					if (tab == this)
						item.func_77633_a(item.field_77779_bT, this, list);
	}
}
