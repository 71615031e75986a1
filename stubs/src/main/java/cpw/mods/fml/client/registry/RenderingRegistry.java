/* Stand-in for FML's RenderingRegistry (cpw.mods.fml.client.registry): hands out render ids and keeps entity renderers. */
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	/** Ids above the vanilla block render types. */
	private static int nextRenderId = 100;
	public static final Map<Class<? extends Entity>, Render> entityRenderers = new LinkedHashMap<Class<? extends Entity>, Render>();

	public static int getNextAvailableRenderId() {
		return nextRenderId++;
	}

	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
		entityRenderers.put(entityClass, renderer);
		renderer.func_76976_a(RenderManager.field_78727_a);
	}
}
