/*
 * Stand-in for net.minecraft.client.renderer.entity.RenderItem: draws dropped item stacks; drawing does nothing.
 */
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.ResourceLocation;

/**
 * Item-entity renderer; this stub's doRenderItem draws nothing, unlike Minecraft, which renders
 * the stack.
 */
public class RenderItem extends Render {
	/** doRenderItem */
	public void func_77014_a(EntityItem item, double x, double y, double z, float yaw, float partialTicks) {
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		func_77014_a((EntityItem) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
