/*
 * Draws the metal manipulator. The override first runs the inherited MachineRenderer render. Then,
 * for a TileMetalManipulator, it translates to the tile and draws a ModelFrustum with the
 * manipulator texture. While a MetalManipulatorRecipe is being processed or slot 0 holds a stack,
 * it shows the input item spinning and a translucent laser-textured cube whose size follows the
 * energy used. Finally the output slot goes to renderItemAbove. The cube's size depends on
 * lastKnownEnergyUsed, which this renderer writes back into the tile on every draw.
 */
package cynono.bcTools.client.renderer.tileentity;

import buildcraft.factory.render.ModelFrustum;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.renderer.MachineRenderer;
import cynono.bcTools.entity.EntityLaser;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.recipe.MetalManipulatorRecipe;
import cynono.bcTools.tileentity.TileMetalManipulator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class TileMetalManipulatorRenderer extends MachineRenderer 
{
	private final ModelBase model = new ModelBase() {};
	
	/**
	 * The frustum and cube are built once in the constructor and reused for every tile this
	 * renderer draws.
	 */
	private final ModelFrustum frustum;
	private final ModelRenderer frustumRenderer;
	private final RenderItem itemRenderer;
	private final ModelRenderer boxRenderer;
	
	public TileMetalManipulatorRenderer()
	{
		itemRenderer = new RenderItem();
		itemRenderer.func_76976_a(RenderManager.field_78727_a);
		
		frustumRenderer = new ModelRenderer(model, 0, 0);
		frustum = new ModelFrustum(frustumRenderer, 0, 0, 4, 4, 4, 8, 8, 4, 4, 2, factor);
		
		boxRenderer = new ModelRenderer(model, 0, 0);
		// The 2-unit cube spans -1 to 1 around its own origin, so the rotations below turn it in
		// place.
		boxRenderer.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
	}
	
	@Override
	public void func_76894_a(TileEntity tileentity, double x, double y, double z, float partialTicks) 
	{
		super.func_76894_a(tileentity, x, y, z, partialTicks);
		
		if(tileentity instanceof TileMetalManipulator)
		{
			renderMetalManipulator(((TileMetalManipulator)tileentity), (float)x, (float)y, (float)z);
		}
	}
	
	private void renderMetalManipulator(TileMetalManipulator tile, float x, float y, float z)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);		
		this.field_76898_b.field_76960_e.func_110577_a(Textures.MODEL_METAL_MANIPULATOR);
		frustum.render(Tessellator.field_78398_a, factor);
		
		// && binds tighter than ||, so this passes when there is a MetalManipulatorRecipe or when
		// slot 0 holds something.
		if(tile.getProcessedRecipe() != null && tile.getProcessedRecipe() instanceof MetalManipulatorRecipe
			|| tile.func_70301_a(0) != null)
		{
			MetalManipulatorRecipe recipe = (MetalManipulatorRecipe) tile.getProcessedRecipe();
			// When there is a recipe, its input is shown rather than the contents of slot 0.
			ItemStack input = recipe == null ? (tile.func_70301_a(0).func_77946_l()) 
					: recipe.input.func_77946_l();
			input.field_77994_a = 5;			
			GL11.glPushMatrix();

			GL11.glTranslatef(0.5F, 0.35F, 0.5F);
			GL11.glScalef(0.5F, 0.5F, 0.5F);
			GL11.glRotatef(getRotationTime(), 0.0F, 1.0F, 0.0F);

			EntityItem entity_item = new EntityItem(tile.field_70331_k);
			entity_item.func_92058_a(input);
			entity_item.field_70290_d = 0.0F;

			itemRenderer.func_77014_a(entity_item, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);		
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			// The negated time spins the cube opposite to the item, and the 90-degree turn about
			// (1, 1, 0) tilts it onto an edge.
			GL11.glRotatef(-getRotationTime(), 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(90, 1, 1, 0);
		
			// With source-alpha blending and alpha 0.8, the cube draws about 80 percent opaque.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	         
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glColor4f(1, 1, 1, 0.8F);
			this.field_76898_b.field_76960_e.func_110577_a(EntityLaser.LaserColor.getTexture(1));
			float div = 300f;
			// Example: energyUsed 150 gives scale 0.5. If energyUsed drops to 0 while the last
			// value is 300, the scale stays 1.0 for that draw, and the next line lowers the last
			// value to 280. The cube therefore shrinks by 20/300 per draw instead of vanishing at
			// once.
			float scale = (tile.energyUsed() >= tile.lastKnownEnergyUsed) ? (float)tile.energyUsed() / div : (float)tile.lastKnownEnergyUsed / div;
			GL11.glScalef(scale, scale, scale);
			tile.lastKnownEnergyUsed = (tile.energyUsed() >= tile.lastKnownEnergyUsed) ? tile.energyUsed() : tile.lastKnownEnergyUsed - 20;
			boxRenderer.func_78785_a(factor);
			// Blend and colour are reset so the drawing that follows is not tinted or translucent.
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glColor4f(1, 1, 1, 1);
			GL11.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);

			GL11.glPopMatrix();
		}

		// Zero offsets are passed because the outer matrix is already translated to the tile; the
		// flag is true only when the output slot holds a stack.
		renderItemAbove(itemRenderer, tile.field_70331_k, 0.0F, 0.0F, 0.0F, 
				tile.func_70301_a(tile.getInventoryOutputID()), 1, 
				tile.func_70301_a(tile.getInventoryOutputID()) != null);
		
		GL11.glPopMatrix();
	}
}
