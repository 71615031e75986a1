/*
 * Stand-in for Forge's ChestGenHooks (net.minecraftforge.common): loot entries per chest category. Every public
 * String field is a category name (the mod collects them by reflection).
 */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.WeightedRandomChestContent;

/**
 * Keeps loot entries in a map from category name to list, making the list on the first addItem;
 * getCategories returns the live key set, and getItems returns a copy, which is empty for an
 * unknown category.
 */
public class ChestGenHooks {
	public static final String MINESHAFT_CORRIDOR = "mineshaftCorridor";
	public static final String PYRAMID_DESERT_CHEST = "pyramidDesertChest";
	public static final String PYRAMID_JUNGLE_CHEST = "pyramidJungleChest";
	public static final String PYRAMID_JUNGLE_DISPENSER = "pyramidJungleDispenser";
	public static final String STRONGHOLD_CORRIDOR = "strongholdCorridor";
	public static final String STRONGHOLD_LIBRARY = "strongholdLibrary";
	public static final String STRONGHOLD_CROSSING = "strongholdCrossing";
	public static final String VILLAGE_BLACKSMITH = "villageBlacksmith";
	public static final String BONUS_CHEST = "bonusChest";
	public static final String DUNGEON_CHEST = "dungeonChest";

	private static final Map<String, List<WeightedRandomChestContent>> loot = new LinkedHashMap<String, List<WeightedRandomChestContent>>();

	public static void addItem(String category, WeightedRandomChestContent item) {
		List<WeightedRandomChestContent> items = loot.get(category);
		if (items == null)
			loot.put(category, items = new ArrayList<WeightedRandomChestContent>());
		items.add(item);
	}

	/** The categories that hold loot. */
	public static Set<String> getCategories() {
		return loot.keySet();
	}

	public static List<WeightedRandomChestContent> getItems(String category) {
		List<WeightedRandomChestContent> items = loot.get(category);
		return items == null ? new ArrayList<WeightedRandomChestContent>() : new ArrayList<WeightedRandomChestContent>(items);
	}
}
