/*
 * Stand-in for net.minecraft.client.renderer.entity.RenderSnowball: draws a thrown entity as the icon of an item;
 * drawing does nothing.
 */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball extends Render {
	private final Item item;
	private final int damage;

	public RenderSnowball(Item item, int damage) {
		this.item = item;
		this.damage = damage;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110576_c;
	}
}
