package cynono.bcTools.client.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

/**
 * Render helpers shared by the mod's renderers.
 */
@SideOnly(Side.CLIENT)
public class BCTRenderHelper {

    //Size of one font pixel at scale 1, the same as the name tags above players
    private static final float LABEL_PIXEL = 0.016666668F * 1.6F;

    /**
     * Renders a label in the world which always faces the viewer, like the name tag above a
     * player. Nothing is drawn when the viewer is farther away than maxDistance.
     *
     * @param viewer Entity looking at the label.
     * @param text Label text.
     * @param scale Size relative to a name tag.
     * @param seeThrough True to show the label through blocks in front of it.
     * @param x X coordinate relative to the render position.
     * @param y Y coordinate relative to the render position.
     * @param z Z coordinate relative to the render position.
     * @param maxDistance Distance in blocks up to which the label is drawn.
     * @param renderManager Render manager giving the view angles, render position and font.
     */
    public static void renderStringInWorld(EntityLivingBase viewer, String text, float scale, boolean seeThrough, float x, float y, float z, int maxDistance, RenderManager renderManager) {
        // The coordinates are relative to the render position, so the render position is added
        // back to measure the viewer's distance in the world.
        double distance = viewer.func_70092_e(x + RenderManager.field_78725_b, y + RenderManager.field_78726_c, z + RenderManager.field_78723_d);

        if (distance > maxDistance * maxDistance) {
            return;
        }

        FontRenderer fontRenderer = renderManager.func_78716_a();
        float size = LABEL_PIXEL * scale;

        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, z);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        // Turned by the view angles, so the text faces the camera from every side.
        GL11.glRotatef(-renderManager.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(renderManager.field_78732_j, 1.0F, 0.0F, 0.0F);
        // Font pixels grow down and to the right, so both are flipped.
        GL11.glScalef(-size, -size, size);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        if (seeThrough) {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
        }

        // Centred on the position.
        fontRenderer.func_78276_b(text, -fontRenderer.func_78256_a(text) / 2, 0, 0xFFFFFF);

        if (seeThrough) {
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }
}
