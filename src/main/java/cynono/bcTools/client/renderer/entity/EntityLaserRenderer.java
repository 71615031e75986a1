/*
 * Draws a laser entity as a row of textured beam segments along its direction, and can float index
 * labels along the beam. The entry method drops anything that is not an EntityLaser and passes the
 * laser to the public renderLaser, which skips inactive or zero-length lasers, moves to the block
 * centre and calls the private overload. That overload turns the model's +Y axis toward dir and
 * stacks one segment per block. The labels are drawn after the beam's matrix is popped, from
 * world-relative coordinates.
 */
package cynono.bcTools.client.renderer.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.model.ModelLaser;
import cynono.bcTools.client.renderer.BCTRenderHelper;
import cynono.bcTools.entity.EntityLaser;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeDirection;

import org.lwjgl.opengl.GL11;

@SideOnly(value = Side.CLIENT)
public class EntityLaserRenderer extends Render {

    public ModelLaser model;
    /**
     * Scale passed to every segment's model.render; 0.0625 is one sixteenth, so one model unit is
     * a sixteenth of a block.
     */
    public float ratio = 0.0625F;

    public EntityLaserRenderer() {
        model = new ModelLaser();
    }

    //Entry Method for rendering
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        if (entity == null || !(entity instanceof EntityLaser)) {
            return;
        }
        EntityLaser laser = (EntityLaser) entity;
        renderLaser(laser, (float) x, (float) y, (float) z);
        entity.func_70082_c(45, 180);
    }

    /**
     * Renders an active laser and, if enabled, its distance numbers.
     */
    public void renderLaser(EntityLaser laser, float x, float y, float z) {

        // Returns before any GL call, so no matrix is pushed for an inactive or empty laser.
        if(laser.length == 0 || !laser.isActive){
            return;
        }
       
        GL11.glPushMatrix();
        // The beam is centred on the block, not on its corner.
        GL11.glTranslatef(x + 0.5F, y + 0.5F, z + 0.5F);

        //Render the laser
        renderLaser(EntityLaser.LaserColor.getTexture(laser.color), laser.length, laser.dir);
        // Popped before the labels, so they are placed from the unrotated origin. The length + 1
        // passed below gives labels 0 to length, e.g. length 3 draws 0, 1, 2, 3.
        GL11.glPopMatrix();

        //Render numbers
        if (laser.enableNumberDrawing) {
            //Regular numbers should span from one over source to one over dest
            renderNumbers(laser.length + 1, laser.dir, x + 0.5f, y + 0.5f, z + 0.5f);
        }
    }

    /**
     * Rotates the model's +Y axis onto dir: EAST turns 270 degrees about Z, taking (0,1,0) to
     * (1,0,0); NORTH turns 270 degrees about X, taking it to (0,0,-1); DOWN turns 180 degrees
     * about X.
     */
    private void renderLaser(ResourceLocation texture, int length, ForgeDirection dir) {
        int angle = 90;
        // Rotation axis; UP leaves it all zero and pairs it with angle 0, so no rotation is
        // applied.
        int[] rot = {0, 0, 0};
        switch (dir) {
            case WEST:
                angle = 90;
                rot[2] = 1;
                break;
            case EAST:
                angle = 270;
                rot[2] = 1;
                break;
            case NORTH:
                angle = 270;
                rot[0] = 1;
                break;
            case SOUTH:
                angle = 90;
                rot[0] = 1;
                break;
            case DOWN:
                angle = 180;
                rot[0] = 1;
                break;
            case UP:
                angle = 0;
                break;
        }
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glRotatef(angle, rot[0], rot[1], rot[2]);
        // Binds the colour texture through the render manager's texture manager before any segment
        // is drawn.
        field_76990_c.field_78724_e.func_110577_a(texture);
        // Each pass draws one segment, then moves one block along the rotated Y axis, so length
        // segments cover length blocks from the centre outward.
        for (int i = 0; i < length; i++) {
            model.render(ratio);
            GL11.glTranslatef(0f, 1.0f, 0f);
        }
        GL11.glPopMatrix();
    }

    /**
     * Label i is placed i blocks along dir from the given origin.
     */
    private void renderNumbers(int amount, ForgeDirection dir, float x, float y, float z) {
        // One-block step along dir in world axes; label i goes at origin + offset * i, e.g. NORTH
        // with i = 2 is drawn at z - 2. A dir not listed leaves it zero and every label lands on
        // the origin.
        float[] offset = {0, 0, 0};
        float defOff = 1;

        switch (dir) {
            case WEST:
                offset[0] = -defOff;
                break;
            case EAST:
                offset[0] = defOff;
                break;
            case NORTH:
                offset[2] = -defOff;
                break;
            case SOUTH:
                offset[2] = defOff;
                break;
            case DOWN:
                offset[1] = -defOff;
                break;
            case UP:
                offset[1] = defOff;
                break;
        }
        GL11.glPushMatrix();
        for(int i = 0; i < amount; i ++){
            BCTRenderHelper.renderStringInWorld(field_76990_c.field_78734_h,String.valueOf(i),
                    0.5f,false,x + offset[0]*i,y + offset[1]*i,z + offset[2]*i,60,
                    field_76990_c);
        }
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // The cast is unconditional, so any entity other than an EntityLaser throws
        // ClassCastException here.
        EntityLaser laser = (EntityLaser) entity;
        return EntityLaser.LaserColor.getTexture(laser.color);
    }
}
