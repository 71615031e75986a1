package cynono.bcTools.client.renderer.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.model.ModelBullet;
import cynono.bcTools.core.helper.ResourceHelper;
import cynono.bcTools.entity.EntityBullet;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Renders a bullet entity non orthogonal in the world. 
 *
 */
@SideOnly(value = Side.CLIENT)
public class EntityBulletRenderer extends Render {

    //Shared model for all entities
    private final ModelBullet modelBullet;

    public EntityBulletRenderer() {
        modelBullet = new ModelBullet();
    }

    /**
     * Looks for bullet entities when there are some to render in the world.
     * @param entity Entity to process.
     * @param x X coordinate in world.
     * @param y Y coordinate in world.
     * @param z z coordinate in world.
     * @param yaw yaw rotation
     * @param partialTicks Time passed since last update.
     */
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // The cast below needs this guard, because the renderer can be handed any entity.
        if (!(entity instanceof EntityBullet)) {
            return;
        }
        renderBullet((EntityBullet) entity, x, y, z, yaw, partialTicks);
    }

    /**
     * Renders bullet entity in world.
     *
     * @param bullet Bullet to render.
     * @param x X coordinate in world.
     * @param y Y coordinate in world.
     * @param z z coordinate in world.
     * @param yaw yaw rotation.
     * @param partialTicks Time passed since last update.
     */
    private void renderBullet(EntityBullet bullet, double x, double y, double z, float yaw, float partialTicks) {
        if (bullet == null) {
            return;
        }else if(bullet.getAmmoType() == null){
            // The ammo type isn't known on the client yet, so a refresh is requested and this
            // frame is skipped rather than failing on ordinal().
            bullet.updateClient();
            return;
        }

        // The texture is picked by the ammo enum's ordinal, so reordering the enum changes which
        // bullet_N.png each type uses.
        this.func_110776_a(ResourceHelper.getResourceLoc("textures/models/bullet/bullet_"+bullet.getAmmoType().ordinal() + ".png"));
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glTranslatef((float) x, (float) y, (float) z);
        // Yaw and pitch are blended between the previous and current tick by partialTicks, so the
        // bullet turns smoothly between ticks.
        GL11.glRotatef(bullet.field_70126_B + (bullet.field_70177_z - bullet.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(bullet.field_70127_C + (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
        // The extra -90 degrees on Z lines up the model's long axis with the direction of flight.
        GL11.glRotatef(-90, 0f, 0f, 1f);

        float scaleFact = 0.05f;
        GL11.glScalef(scaleFact, scaleFact, scaleFact);
        // Rescale-normal is enabled above so lighting stays right after the 0.05 scale.
        GL11.glNormal3f(0.05625F, 0.0F, 0.0F);
        modelBullet.render();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();

    }

    /**
     * Returns entity texture with given id for the bullet.
     * @param entity bullet entity to get texture for.
     * @return Texture resource location.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // This is an unchecked cast, and getAmmoType() is used without the null guard that
        // renderBullet has.
        EntityBullet bullet = (EntityBullet) entity;
        return ResourceHelper.getResourceLoc("textures/models/bullet/bullet_"+bullet.getAmmoType().ordinal() + ".png");
    }
}
