/*
 * Stand-in for net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer: the renderer of one tile entity
 * class; binds textures through the tile entity renderer it is set to.
 */
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer {
	/** tileEntityRenderer */
	protected TileEntityRenderer field_76898_b;

	/** renderTileEntityAt */
	public abstract void func_76894_a(TileEntity tile, double x, double y, double z, float partialTicks);

	/** bindTexture */
	protected void func_110628_a(ResourceLocation texture) {
		field_76898_b.field_76960_e.func_110577_a(texture);
	}

	/** setTileEntityRenderer */
	public void func_76893_a(TileEntityRenderer renderer) {
		field_76898_b = renderer;
	}
}
