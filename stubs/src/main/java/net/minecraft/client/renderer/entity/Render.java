/*
 * Stand-in for net.minecraft.client.renderer.entity.Render: the renderer of one entity class; binds textures through
 * its render manager.
 */
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	/** renderManager */
	public RenderManager field_76990_c;

	/** doRender */
	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	/** getEntityTexture */
	protected abstract ResourceLocation func_110775_a(Entity entity);

	/** bindTexture */
	public void func_110776_a(ResourceLocation texture) {
		field_76990_c.field_78724_e.func_110577_a(texture);
	}

	/** setRenderManager */
	public void func_76976_a(RenderManager manager) {
		field_76990_c = manager;
	}
}
