package cynono.bcTools.client.renderer;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.model.ModelMachine;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.tileentity.TileMachine;
import cynono.bcTools.util.CollectionUtil;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Provides methods for all machine renderers. May be extended for own
 * implementation.
 *
 */
@SideOnly(Side.CLIENT)
public abstract class MachineRenderer extends TileEntitySpecialRenderer {

    //The machine model shared by all machine renderers
    public static ModelMachine modelMachine;
    //Flag if work in progress (developer stuff)
    protected boolean workInProgress = false;
    //Factor for correct model rendering
    protected static final float factor = 0.0625f;

    /**
     * Every new renderer replaces the shared static model, so the last constructed instance's
     * model is the one renderMachine() draws.
     */
    public MachineRenderer() {
        this.modelMachine = new ModelMachine();
        this.func_76893_a(field_76898_b);

    }

    @Override
    public void func_76894_a(TileEntity tileentity, double x, double y, double z, float partialTick) {
        // Call for every tile entity which instance of TileMachine. For each of these the machine model is rendered.

        if (tileentity instanceof TileMachine) {

            //Machine model
            GL11.glPushMatrix();
            // The translate sits between push and pop so the shell's offset never leaks into later
            // renders.
            GL11.glTranslatef((float) x, (float) y, (float) z);
            renderMachine();
            GL11.glPopMatrix();

            //Work in progress label (if needed)
            if (workInProgress) {
                // The label is drawn after the pop and gets the raw coordinates, so
                // renderWorkInProgress has to add its own half-block offset.
                renderWorkInProgress((float) x, (float) y, (float) z);
            }
        }

    }

    /**
     * Renders the machine shell model.
     */
    public static void renderMachine() {
        //Bind machine texture
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Textures.MODEL_MACHINE);
        //Render shell
        modelMachine.renderModel(factor);
    }

    /**
     * Renders label "Work in progress" above the machine shell.
     *
     * @param x X coordinate in the world.
     * @param y y coordinate in the world.
     * @param z z coordinate in the world.
     */
    public void renderWorkInProgress(float x, float y, float z) {
        EntityPlayer player = FMLClientHandler.instance().getClient().field_71439_g;
        // Adding 0.5 on each axis puts the label at the block centre instead of its corner.
        BCTRenderHelper.renderStringInWorld(player, "[WORK IN PROGRESS]", 0.5f, false, x + 0.5f, y + 0.5f, z + 0.5f, 60, RenderManager.field_78727_a);
    }

    /**
     * Renders an item above a machine. Obvious enough.
     *
     * @param itemrenderer Item renderer object to use.
     * @param world World reference.
     * @param x X coordinate in world.
     * @param y Y coordinate in world.
     * @param z Z coordinate in world.
     * @param itemstack Item to render.
     * @param stacksize Stack size to show through rendered items.
     * @param conditions Varargs condition to render at all.
     */
    protected void renderItemAbove(RenderItem itemrenderer, World world, float x, float y, float z, ItemStack itemstack, int stacksize, boolean... conditions) {

        // Nothing is drawn unless every condition holds, so callers can gate the item on slot
        // contents, progress and so on in one call.
        if (CollectionUtil.isArrayTrue(conditions)) {
            GL11.glPushMatrix();
            // The 1.002 height lifts the item just above the top face so it doesn't z-fight with
            // the shell.
            GL11.glTranslatef(x + 0.5f, y + 1.002f, z + 0.25f);
            GL11.glRotatef(90, 1f, 0f, 0f);
            GL11.glScalef(1.2f, 1.2f, 1.2f);

            // The stack is copied so that overriding the count for display never changes the real
            // stack.
            ItemStack item = itemstack.func_77946_l();
            item.field_77994_a = stacksize;
            EntityItem entity_item = new EntityItem(world);
            entity_item.func_92058_a(item);
            // A zero hover offset keeps the item from bobbing on top of the machine.
            entity_item.field_70290_d = 0.0F;
            itemrenderer.func_77014_a(entity_item, 0, 0, 0, 0, 0);
            GL11.glPopMatrix();
        }
    }

    /**
     * Should return the current rotation degree for the charger rotation in
     * world.
     *
     * @return float between 0 and 360 degrees.
     */
    protected float getRotationTime() {
        // The low 14 bits of the clock make a cycle of 16384 ms (about 16.4 s). For example, 8192
        // ms into the cycle gives 180 degrees. The value wraps back to 0 and never quite reaches
        // 360.
        return (float) ((360.0 * (System.currentTimeMillis() & 0x3fff)) / 0x3fff);
    }

}
