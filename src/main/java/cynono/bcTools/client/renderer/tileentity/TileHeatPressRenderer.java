/*
 * Draws the heat press and the items it holds on the client. The override checks the tile type and
 * passes the tile to renderHeatPress. That method draws the inherited machine part and the
 * two-plate ModelHeatPress inside one pushed matrix. Then, when Minecraft.func_71375_t() is true,
 * it shows slot 0 near the top and slots 1 to 4 stacked lower, each as a new EntityItem in its own
 * pushed matrix, and passes slot 5 to renderItemAbove.
 */
package cynono.bcTools.client.renderer.tileentity;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.renderer.MachineRenderer;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.tileentity.TileHeatPress;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class TileHeatPressRenderer extends MachineRenderer
{
	private final RenderItem itemRenderer;
	private final ModelHeatPress modelpress = new ModelHeatPress();
		
	public TileHeatPressRenderer() 
	{
		itemRenderer = new RenderItem();
		itemRenderer.func_76976_a(RenderManager.field_78727_a);
	}
	
	@Override
	public void func_76894_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
	{
		if(tileentity instanceof TileHeatPress)
		{
			renderHeatPress((TileHeatPress) tileentity, (float)x, (float)y, (float)z, partialTicks);
		}
	}
	
	public void renderHeatPress(TileHeatPress tile, float x, float y, float z, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, z);
		renderMachine();
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Textures.MODEL_HEAT_PRESS);
		modelpress.renderModel(factor);
		GL11.glPopMatrix();
	
		// The inventory must have at least six slots, because indices 0 to 5 are read.
		ItemStack[] inventory = tile.inventory;
		if (Minecraft.func_71375_t()) 
		{
			if (inventory[0] != null)
			{
				ItemStack content = inventory[0].func_77946_l();
				content.field_77994_a = 1;

				// An offset of 1/32 puts slot 0 at z + 0.28125.
				float offset = 1f/32f;
				GL11.glPushMatrix();
				GL11.glTranslatef(x + 0.5F, y + 0.62F, z + 0.25F + offset);
				// Rotating 90 degrees about X lays the item flat between the plates.
				GL11.glRotatef(90, 1.0F, 0.0F, 0.0F);
				EntityItem entity_item = new EntityItem(tile.field_70331_k);
				entity_item.func_92058_a(content);
				entity_item.field_70290_d = 0.0F;
				itemRenderer.func_77014_a(entity_item, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
				GL11.glPopMatrix();
			}
			
			for (int i = 1; i < 5; i++)
			{
				if (inventory[i] != null) 
				{
					ItemStack content = inventory[i].func_77946_l();
					content.field_77994_a = 1;

					GL11.glPushMatrix();
					// Each later slot sits 1/64 higher: slot 1 is at y + 0.345625 and slot 4 is at
					// y + 0.3925.
					GL11.glTranslatef(x + 0.5F, y + 0.33F + (0.0625F * i / 4.0F), z + 0.25F);
					GL11.glRotatef(90, 1.0F, 0.0F, 0.0F);
					EntityItem entity_item = new EntityItem(tile.field_70331_k);
					entity_item.func_92058_a(content);
					entity_item.field_70290_d = 0.0F;
					itemRenderer.func_77014_a(entity_item, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
					GL11.glPopMatrix();
				}			
			}
			if(inventory[5] != null)
			{
				// The final flag is always true here, unlike the charger, which derives it from
				// energy.
				renderItemAbove(itemRenderer, tile.field_70331_k, x, y, z, inventory[5], 1, true);
			}
		}
	}
	
	/**
	 * Two parts with size arguments 10, 1, 10, placed at heights 10 and 4, form the upper and
	 * lower plates.
	 */
	public static class ModelHeatPress extends ModelBase
	{
		final ModelRenderer top;
		final ModelRenderer bottom;
		
		public ModelHeatPress()
		{
			top = new ModelRenderer(this, 0, 0);
			top.func_78789_a(0F, 0F, 0F, 10, 1, 10);
			top.func_78793_a(3F, 10F, 3F);

			bottom = new ModelRenderer(this, 0, 0);
			bottom.func_78789_a(0F, 0F, 0F, 10, 1, 10);
			bottom.func_78793_a(3F, 4F, 3F);
		}
		
		/**
		 * Draws both plates at the same scale; the caller passes the inherited factor.
		 */
		public void renderModel(float scale)
		{
			top.func_78785_a(scale);
			bottom.func_78785_a(scale);
		}
	}
}
