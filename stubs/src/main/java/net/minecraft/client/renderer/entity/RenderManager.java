/*
 * Stand-in for net.minecraft.client.renderer.entity.RenderManager: what entity renderers share (texture manager, font,
 * viewing player, camera position and view angles).
 */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.EntityLivingBase;

public class RenderManager {
	/** instance */
	public static RenderManager field_78727_a = new RenderManager();

	/** renderEngine */
	public TextureManager field_78724_e = Minecraft.func_71410_x().field_71446_o;
	/** livingPlayer: the viewer, set by whoever renders */
	public EntityLivingBase field_78734_h;
	/** renderPosX, Y, Z: the camera position entities are rendered relative to */
	public static double field_78725_b;
	public static double field_78726_c;
	public static double field_78723_d;
	/** playerViewY, playerViewX */
	public float field_78735_i;
	public float field_78732_j;

	/** getFontRenderer */
	public FontRenderer func_78716_a() {
		return Minecraft.func_71410_x().field_71466_p;
	}
}
