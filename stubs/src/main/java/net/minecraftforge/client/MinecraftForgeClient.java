/* Stand-in for Forge's MinecraftForgeClient (net.minecraftforge.client): item renderers kept per item id. */
package net.minecraftforge.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class MinecraftForgeClient {
	public static final Map<Integer, IItemRenderer> itemRenderers = new LinkedHashMap<Integer, IItemRenderer>();

	public static void registerItemRenderer(int itemID, IItemRenderer renderer) {
		itemRenderers.put(itemID, renderer);
	}

	/** The renderer for the stack's item when it handles that render type, else null. */
	public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type) {
		IItemRenderer renderer = itemRenderers.get(item.field_77993_c);
		return renderer != null && renderer.handleRenderType(item, type) ? renderer : null;
	}
}
