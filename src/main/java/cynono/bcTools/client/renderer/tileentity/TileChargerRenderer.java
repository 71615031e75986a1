/*
 * Draws the charger on the client. The render override checks the tile type and hands its world,
 * inventory and current slot to renderCharger. renderCharger draws the inherited machine part and
 * the ModelCharger box inside one pushed matrix. Then, when Minecraft.func_71375_t() is true and
 * ChargeUtil reports the current slot's stack as chargeable, it passes that stack to
 * renderItemAbove, with a flag that is true while the item's stored energy is below its maximum.
 */
package cynono.bcTools.client.renderer.tileentity;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.client.renderer.MachineRenderer;
import cynono.bcTools.tileentity.TileCharger;
import cynono.bcTools.util.ChargeUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class TileChargerRenderer extends MachineRenderer
{
    protected final RenderItem itemRenderer;
    public ModelCharger modelcharger;
    protected final String TexturePath = "textures/";
    private final ResourceLocation baseTexture;
    
	public TileChargerRenderer(ResourceLocation baseTexture)
	{
	    itemRenderer = new RenderItem();
	    itemRenderer.func_76976_a(RenderManager.field_78727_a);
	    modelcharger = new ModelCharger();
        this.baseTexture = baseTexture;
	}
	
	@Override
	public void func_76894_a(TileEntity tileentity, double x, double y, double z, float partialTicks)
	{		
		// Any other tile type is ignored, so this renderer draws nothing for it.
		if(tileentity instanceof TileCharger)
		{
			TileCharger tile = (TileCharger) tileentity;
			renderCharger(tile.field_70331_k, tile.inventory, tile.currentSlot, (float)x, (float)y, (float)z);
		}
	}	
	
	protected void renderCharger(World world, ItemStack[] inventory, int currentSlot, float x, float y, float z)
	{		
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);

        GL11.glTranslatef(x, y, z);
        GL11.glRotatef(0.0F, 0, 1, 0);
        renderMachine();

        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(baseTexture);
        modelcharger.renderModel(factor);
        // The matrix is popped before the item step, so renderItemAbove receives the untranslated
        // x, y, z offsets and must place the item itself.
        GL11.glPopMatrix();
                
	    if(Minecraft.func_71375_t())
	    {
	    	// currentSlot must be a valid index into inventory; an empty slot or a stack that is
	    	// not chargeable skips the item entirely.
	    	if(inventory[currentSlot] != null && ChargeUtil.isChargeable(inventory[currentSlot]))
	    	{
	    	    IBctChargeable item = ChargeUtil.getCharger(inventory[currentSlot]);
	    	    // For example, 400 of 1000 stored gives true, while a full item at 1000 of 1000
	    	    // gives false.
	    	    boolean condition = item.getEnergyStored(inventory[currentSlot]) 
	    	    		< item.getMaxEnergyStored(inventory[currentSlot]);
	    	    
	    	    renderItemAbove(itemRenderer, world, x, y, z, inventory[currentSlot], 1, condition);
	    	}	    	
	    }
	}
	
	/**
	 * Holds one part built in the constructor, with size arguments 10, 7, 10 and position 3, 4, 3;
	 * both horizontal positions leave 3 units on each side of a 16-unit span.
	 */
	public static class ModelCharger extends ModelBase
	{
		public ModelRenderer chargerrender = new ModelRenderer(this, 0, 0);
		
		public ModelCharger()
		{
			chargerrender.func_78787_b(40, 17);
			chargerrender.field_78809_i = true;
			chargerrender.func_78789_a(0F, 0F, 0F, 10, 7, 10);
			chargerrender.func_78793_a(3F, 4F, 3F);
		}
		
		/**
		 * The scale is passed straight to the part; renderCharger passes the inherited factor.
		 */
		public void renderModel(float scale)
		{
			chargerrender.func_78785_a(scale);
		}
	}
}
