/* Stand-in for FML's ClientRegistry (cpw.mods.fml.client.registry): binds special renderers to tile entity classes. */
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> tileEntityRenderers = new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer renderer) {
		// The renderer is only kept in this map, while FML puts it in TileEntityRenderer's own
		// map, which draws with it.
		tileEntityRenderers.put(tileEntityClass, renderer);
		renderer.func_76893_a(TileEntityRenderer.field_76963_a);
	}
}
