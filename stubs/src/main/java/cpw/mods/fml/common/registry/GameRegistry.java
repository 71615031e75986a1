/* Stand-in for FML's GameRegistry (cpw.mods.fml.common.registry): keeps blocks and items by name, and recipes. */
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();

	public static void registerBlock(Block block, String name) {
		registerBlock(block, ItemBlock.class, name, null);
	}

	/** Keeps the block and makes its item through the item class's (int) constructor, which takes the block id - 256. */
	public static void registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name, String modId) {
		try {
			itemclass.getConstructor(int.class).newInstance(block.field_71990_ca - 256);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot make the item block " + itemclass.getName() + " for " + name, e);
		}
		blocks.put(name, block);
	}

	public static void registerItem(Item item, String name, String modId) {
		items.put(name, item);
	}

	@SuppressWarnings("unchecked")
	public static void addRecipe(IRecipe recipe) {
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}
}
