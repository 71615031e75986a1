/*
 * Draws planner items as a frustum from ModelFrustum topped by a spinning cube that uses the blue
 * laser texture. The constructor builds both parts on an empty ModelBase that only owns the
 * ModelRenderer objects. renderPlanner draws the frustum with the planner texture, then binds the
 * laser texture, translates to the cube position and turns the cube by an angle taken from the
 * system clock, so it spins without any stored state.
 */
package cynono.bcTools.client.renderer.inventory;

import buildcraft.factory.render.ModelFrustum;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.entity.EntityLaser;
import cynono.bcTools.lib.Textures;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class PlannerInventoryRenderer implements IItemRenderer {

    /**
     * Empty model that only acts as the owner the ModelRenderer parts are built on.
     */
    private final ModelBase model = new ModelBase() {
    };

    public ModelFrustum modelFrustum;

    public final ModelRenderer frustumRenderer, boxRenderer;

    protected final String TexturePath = "textures/";

    private final float factor = 0.0625f;

    public PlannerInventoryRenderer() {
        frustumRenderer = new ModelRenderer(model, 0, 0);
        modelFrustum = new ModelFrustum(frustumRenderer, 32, 0, 2, 0, 2, 12, 12, 7, 7, 6, factor);
        boxRenderer = new ModelRenderer(model, 0, 0);
        // Adds a 2 x 2 x 2 box from -1 to +1 on each axis, centred on its origin so it turns about
        // its own centre; at factor 0.0625 it is an eighth of a block wide.
        boxRenderer.func_78789_a(-1.0f, -1.0f, -1.0f, 2, 2, 2);
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {

        switch (type) {
            case ENTITY:
                renderPlanner(-0.5d, 0d, -0.5d, item);
                break;
            case EQUIPPED:
            case EQUIPPED_FIRST_PERSON:
                renderPlanner(0d, 0.4f, 0d, item);
                break;
            case INVENTORY:
                renderPlanner(1d, 0.9f, 1d, item);
                break;
        }
    }

    public void renderPlanner(double x, double y, double z, ItemStack item) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glRotatef(0, 0, 1, 0);
       
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Textures.MODEL_PLANNER);
        modelFrustum.render(Tessellator.field_78398_a, factor);

        
        // Bound after the frustum so only the cube gets the laser texture, looked up by the
        // ordinal of BLUE.
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(EntityLaser.LaserColor.getTexture(EntityLaser.LaserColor.BLUE.ordinal()));
       
        //Render corner cube
        GL11.glTranslatef(0.5f, 0.5f, 0.5f);
        // Keeps the low 14 bits of the clock (0 to 16383 ms) and scales them to 0 to 360 degrees,
        // one turn about every 16.4 seconds; e.g. 8192 ms gives about 180 degrees.
        float rotationTime = (float) ((360.0 * (System.currentTimeMillis() & 0x3fff)) / 0x3fff);
        // GL applies the later call to the vertices first, so the cube is tilted 90 degrees about
        // (1,1,0) and then spun about the vertical axis.
        GL11.glRotatef(rotationTime, 0, 1, 0);
        GL11.glRotatef(90, 1, 1, 0);
        boxRenderer.func_78785_a(factor);
        GL11.glPopMatrix();
    }
}
