/*
 * Draws the engine item in every render context by handing fixed arguments to a
 * TileEngineRenderer, so the item matches a placed engine facing UP. Only the last three offsets
 * change per render type.
 */
package cynono.bcTools.client.renderer.inventory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.renderer.tileentity.TileEngineRenderer;
import cynono.bcTools.lib.Textures;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.common.ForgeDirection;

@SideOnly(Side.CLIENT)
public class EngineInventoryRenderer implements IItemRenderer {

    private final TileEngineRenderer renderer;
    

    public EngineInventoryRenderer() {
        this.renderer = new TileEngineRenderer();
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
       
        // Claims every render type, so the plain icon is never used for this item.
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        ResourceLocation baseTexture = Textures.MODEL_ENGINE_BASE;

        switch (type) {
            case ENTITY:
              renderer.render(1, 0.25f, false, ForgeDirection.UP, baseTexture, -0.5D, 0D, -0.5D);
              break;

            // Third-person and first-person hand views share one placement through the
            // fall-through.
            case EQUIPPED:
            case EQUIPPED_FIRST_PERSON:
               renderer.render(1, 0.25f, false, ForgeDirection.UP, baseTexture, 0D, 0.4f, 0D);
               break;

            case INVENTORY:
                renderer.render(1, 0.25f, false, ForgeDirection.UP, baseTexture, 1D, 0.7f, 1D);
                break;
            // Render types not listed above draw nothing.
            default:
                break;
        }
    }

}
