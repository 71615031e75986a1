/*
 * Draws the planner. The override casts the tile to TilePlanner, and renderPlanner draws a
 * ModelFrustum with the planner texture. It then draws a small cube, textured by the tile's
 * laserColor, spinning about the vertical axis at the block centre. All of this happens inside one
 * pushed matrix.
 */
package cynono.bcTools.client.renderer.tileentity;

import buildcraft.factory.render.ModelFrustum;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.entity.EntityLaser;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.tileentity.TilePlanner;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class TilePlannerRenderer extends TileEntitySpecialRenderer
{
	private final ModelBase model = new ModelBase(){};
	private final ModelFrustum modelFrustum;
	private final ModelRenderer frustumRenderer;
	private final ModelRenderer boxRenderer;
	/**
	 * 1/16 equals 0.0625, the same scale the engine renderer uses for its parts.
	 */
	private final float factor = 1F/16F;
	
	public TilePlannerRenderer()
	{
		frustumRenderer = new ModelRenderer(model, 0, 0);
		modelFrustum = new ModelFrustum(frustumRenderer, 0, 0, 2, 0, 2, 12, 12, 7, 7, 6, factor);
	
		boxRenderer = new ModelRenderer(model, 0, 0);
		boxRenderer.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
		
		func_76893_a(field_76898_b);
	}
	
	@Override
	public void func_76894_a(TileEntity tile, double x,
		double y, double z, float partialTicks)
	{
		// The cast throws ClassCastException if this renderer is bound to another tile type.
		renderPlanner((TilePlanner)tile, x, y, z);
	}
	
	public void renderPlanner(TilePlanner tile, double x, double y, double z) 
	{				
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);		
		field_76898_b.field_76960_e.
				func_110577_a(Textures.MODEL_PLANNER);
		modelFrustum.render(Tessellator.field_78398_a, factor);

		field_76898_b.field_76960_e.
			func_110577_a(EntityLaser.LaserColor.getTexture(tile.laserColor));
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		// The masked time runs from 0 to 16383 ms and maps to 0 to 360 degrees, so the cube turns
		// once about every 16.4 seconds; a value of 8191 gives about 180 degrees.
		float rotationTime = (float) (360.0 * (System.currentTimeMillis() & 0x3FFF) / 0x3FFF);
		GL11.glRotatef(rotationTime, 0.0F, 1.0F, 0.0F);
		// The 90-degree turn about (1, 1, 0) tilts the cube onto an edge after it spins.
		GL11.glRotatef(90, 1, 1, 0);
		boxRenderer.func_78785_a(factor);
		
		GL11.glPopMatrix();
	}
}
