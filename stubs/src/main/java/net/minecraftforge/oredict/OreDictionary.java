/* Stand-in for Forge's OreDictionary (net.minecraftforge.oredict): item stacks kept under ore names, each name with an id. */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	/** Damage value that matches any damage. */
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	private static final List<String> names = new ArrayList<String>();
	private static final List<ArrayList<ItemStack>> ores = new ArrayList<ArrayList<ItemStack>>();

	public static void registerOre(String name, ItemStack ore) {
		ores.get(getOreID(name)).add(ore.func_77946_l());
	}

	/** The id of the name, given one when it is new. */
	public static int getOreID(String name) {
		int id = names.indexOf(name);
		if (id < 0) {
			names.add(name);
			ores.add(new ArrayList<ItemStack>());
			id = names.size() - 1;
		}
		return id;
	}

	public static String[] getOreNames() {
		return names.toArray(new String[names.size()]);
	}

	/** The live list of stacks under the name. */
	public static ArrayList<ItemStack> getOres(String name) {
		return ores.get(getOreID(name));
	}
}
