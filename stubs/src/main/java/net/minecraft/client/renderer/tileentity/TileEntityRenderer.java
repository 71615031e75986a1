/*
 * Stand-in for net.minecraft.client.renderer.tileentity.TileEntityRenderer: the texture manager the special renderers bind
 * with.
 */
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;

public class TileEntityRenderer {
	/** instance */
	public static TileEntityRenderer field_76963_a = new TileEntityRenderer();

	/** renderEngine */
	public TextureManager field_76960_e = Minecraft.func_71410_x().field_71446_o;
}
