package cynono.bcTools.client.renderer.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.entity.EntityWaterWheel;
import cynono.bcTools.item.ItemWaterwheel;
import cynono.bcTools.lib.Textures;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renders a water wheel as a flat textured disc standing across the engine's facing, turned by
 * the wheel's angle.
 */
@SideOnly(value = Side.CLIENT)
public class EntityWaterWheelRenderer extends Render {

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        EntityWaterWheel wheel = (EntityWaterWheel) entity;

        // A wheel without a wheel item has nothing to show.
        if (wheel.wheelType == ItemWaterwheel.WheelType.NONE) {
            return;
        }

        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_CULL_FACE);
        // The entity sits on the corner of its block; the wheel turns about the block's centre.
        GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);

        // The disc is drawn in the X-Y plane, which is across a north or south facing. For east
        // and west it is turned onto the Z-Y plane.
        switch (wheel.parentDir) {
            case EAST:
            case WEST:
                GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
                break;
            default:
                break;
        }
        GL11.glRotatef(wheel.wheelAngle, 0.0F, 0.0F, 1.0F);

        this.func_110776_a(func_110775_a(wheel));
        renderDisc(wheel.wheelType.size / 2.0F);

        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
    }

    /**
     * Draws the texture on a square of the given half-width, centred on the origin.
     */
    private void renderDisc(float radius) {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(-radius, -radius, 0.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(radius, -radius, 0.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(radius, radius, 0.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(-radius, radius, 0.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        switch (((EntityWaterWheel) entity).wheelType) {
            case SMALL:
                return Textures.MODEL_WATERWHEEL_SMALL;
            case BIG:
                return Textures.MODEL_WATERWHEEL_BIG;
            case HUGE:
                return Textures.MODEL_WATERWHEEL_HUGE;
            default:
                return null;
        }
    }
}
