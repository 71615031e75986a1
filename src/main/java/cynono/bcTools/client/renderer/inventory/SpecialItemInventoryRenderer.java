/*
 * Replaces the held look of two special items, damage 1 as a pneumatic gun and damage 5 as a
 * potato gun, with 3D models, only when fancy rendering is on and only in the third-person and
 * first-person hand views. renderItem needs a living holder in data[1] and dispatches on damage.
 * Each gun method checks the item is ModItem.specialItem, applies a view-specific translation and
 * a fixed rotation, then binds the loaded or empty texture by whether the item's tile reports a
 * non-empty inventory.
 */
package cynono.bcTools.client.renderer.inventory;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.model.ModelPneumaticGun;
import cynono.bcTools.client.model.ModelPotatoGun;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.core.handler.ConfigHandler;
import cynono.bcTools.item.itemtile.ITiledItem;
import cynono.bcTools.item.itemtile.ItemTileGun;
import cynono.bcTools.lib.Textures;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class SpecialItemInventoryRenderer implements IItemRenderer {

    public ModelPneumaticGun modelGunPneumatic;
    public ModelPotatoGun modelGunPotato;

    public SpecialItemInventoryRenderer() {
        modelGunPneumatic = new ModelPneumaticGun();
        modelGunPotato = new ModelPotatoGun();
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // All three conditions must hold; if any fails, Forge keeps the default rendering for that
        // item and context.
        return ConfigHandler.fancyRendering && shouldMetaRender(item.func_77960_j()) && (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON);
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        // No render helper is used, so the gun methods set the full placement themselves.
        return false;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        EntityLivingBase entity = null;
        // For hand views Forge passes the holding entity as data[1]; without a living holder
        // nothing is drawn.
        if (data[1] instanceof EntityLivingBase) {
            entity = (EntityLivingBase) data[1];
        }
        if (entity == null) {
            return;
        }

        //Item damage 1 is the pneumatic gun, 5 the potato gun
        switch (item.func_77960_j()) {
            case 1:
                renderPneumaticGun(type, item);
                break;
            case 5:
                renderPotatoGun(type, item);
                break;
        }
    }

    public void renderPneumaticGun(ItemRenderType type, ItemStack item) {
        if (item.func_77973_b() != ModItem.specialItem) {
            return;
        }
        // The casts assume specialItem implements ITiledItem and that its tile for this stack is
        // an ItemTileGun; the check above confirms only the item.
        ItemTileGun itemtile = (ItemTileGun) ((ITiledItem) item.func_77973_b()).getItemTile(item);
        GL11.glPushMatrix();
        switch (type) {
            case EQUIPPED:
            	GL11.glTranslatef (0.5f, 0f, -0.41f);
                break;
            case EQUIPPED_FIRST_PERSON:
            	GL11.glTranslatef(0f, -0.05f, -0.6f);
                break;
        }
        
        // The same three rotations follow either translation, so only the offset differs between
        // third and first person; their order matters because GL composes them.
        GL11.glRotatef(145f, 1f, 0.0f, 0.0f);
        GL11.glRotatef(30f, 0f, 0.0f, -1.0f);
        GL11.glRotatef(60f, 0f, -1.0f, 0.0f);
        // The texture is chosen per frame from the item's inventory, so the model switches to the
        // empty texture once the gun has no ammo.
        if (itemtile.isInvNotEmpty(item)) {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Textures.MODEL_GUN_PNEUMATIC);
        } else {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Textures.MODEL_GUN_PNEUMATIC_NO_AMMO);
        }
        modelGunPneumatic.render(0.0625f);
        GL11.glPopMatrix();
    }

    public void renderPotatoGun(ItemRenderType type, ItemStack item) {
        if (item.func_77973_b() != ModItem.specialItem) {
            return;
        }
        ItemTileGun itemtile = (ItemTileGun) ((ITiledItem) item.func_77973_b()).getItemTile(item);
        GL11.glPushMatrix();
        switch (type) {
            case EQUIPPED:
            	// Third-person X offset is 0.34 here against 0.5 for the pneumatic gun; the
            	// first-person offset is the same.
            	GL11.glTranslatef (0.34f, 0f, -0.41f);
                break;
            case EQUIPPED_FIRST_PERSON:
            	GL11.glTranslatef(0f, -0.05f, -0.6f);
                break;
        }
        
        GL11.glRotatef(145f, 1f, 0f, 0f);
        GL11.glRotatef(30f, 0f, 0.0f, -1f);
        GL11.glRotatef(60f, 0f, -1f, 0f);
        if (itemtile.isInvNotEmpty(item)) {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Textures.MODEL_GUN_POTATO);
        } else {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Textures.MODEL_GUN_POTATO_NO_AMMO);
        }
        modelGunPotato.renderModel(0.0625f);
     
        GL11.glPopMatrix();
    }

    /**
     * Must agree with the cases in renderItem; a damage value accepted here but missing there
     * would claim the render and draw nothing.
     */
    public static boolean shouldMetaRender(int meta) {
        return meta == 1 || meta == 5;
    }
}
