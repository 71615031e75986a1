/* Stand-in for Forge's IItemRenderer (net.minecraftforge.client): custom rendering of an item in a given place. */
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer {
	enum ItemRenderType {
		ENTITY, EQUIPPED, EQUIPPED_FIRST_PERSON, INVENTORY
	}

	enum ItemRendererHelper {
		ENTITY_BOBBING
	}

	boolean handleRenderType(ItemStack item, ItemRenderType type);

	boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
