/*
 * Draws machine items as the shared machine shell plus an inner model chosen by item damage.
 * renderItem only picks a translation for the render context. renderMachine pushes a matrix, draws
 * the shell through MachineRenderer.renderMachine, which binds its own texture, then binds the
 * inner part's texture and draws that part before popping. Damage 0 to 2 draw the charger model
 * with three tier textures, 3 draws the heat press, and any other value shows only the shell.
 */
package cynono.bcTools.client.renderer.inventory;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.renderer.MachineRenderer;
import cynono.bcTools.client.renderer.tileentity.TileChargerRenderer;
import cynono.bcTools.client.renderer.tileentity.TileHeatPressRenderer;
import cynono.bcTools.lib.Textures;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class MachineInventoryRenderer implements IItemRenderer {

    /**
     * Model instances owned by this renderer and built once in the constructor.
     */
    private TileChargerRenderer.ModelCharger modelCharger;
    private TileHeatPressRenderer.ModelHeatPress modelPress;

    public MachineInventoryRenderer() {
        modelCharger = new TileChargerRenderer.ModelCharger();
        modelPress = new TileHeatPressRenderer.ModelHeatPress();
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

        // Render types not listed here draw nothing.
        switch (type) {
            case ENTITY:
                renderMachine(-0.5f, 0f, -0.5f, item);
                break;
            case EQUIPPED:
            case EQUIPPED_FIRST_PERSON:
                renderMachine(0f, 0.4f, 0f, item);
                break;
            case INVENTORY:
                renderMachine(1f, 0.9f, 1f, item);
                break;
        }
    }

    public void renderMachine(float x, float y, float z, ItemStack item) {

        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, z);
        //Machine box
        MachineRenderer.renderMachine();

        //Machine type by item damage: chargers tier 1-3, heat press
        switch (item.func_77960_j()) {
            // Each case rebinds a texture because renderMachine left the machine texture bound;
            // without it the inner model would use the shell texture.
            case 0:
                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Textures.MODEL_CHARGER_T1);
                // 0.0625 is one sixteenth of a block per model unit, the same factor
                // MachineRenderer uses for the shell.
                modelCharger.renderModel(0.0625f);
                break;
            case 1:
                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Textures.MODEL_CHARGER_T2);
                modelCharger.renderModel(0.0625f);
                break;
            case 2:
                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Textures.MODEL_CHARGER_T3);
                modelCharger.renderModel(0.0625f);
                break;
            case 3:
                FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Textures.MODEL_HEAT_PRESS);
                modelPress.renderModel(0.0625f);
                break;
            // Any damage outside 0 to 3 leaves only the shell.
            default:
                break;
        }
        GL11.glPopMatrix();
    }

}
