/*
 * Draws an engine tile. The render override casts to TileEngine and calls render with the tile's
 * progress and direction, always as type 0 and active. render turns the direction into a rotation
 * taken from angleMap and applies it to every model part. It moves the moving box along the
 * direction by an amount that rises and falls with progress, stacks chamber segments behind it,
 * then draws the trunk. The matrix and enable bits are pushed at the start and popped at the end,
 * so every translate in between stays local to one call.
 */
package cynono.bcTools.client.renderer.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.model.ModelEngine;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.tileentity.TileEngine;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeDirection;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class TileEngineRenderer extends TileEntitySpecialRenderer
{
	private final ModelEngine model = new ModelEngine();
	/**
	 * Indexed by ForgeDirection ordinal; all six directions get an angle in radians, and UP keeps
	 * 0.
	 */
	private static final float angleMap[];

	static
	{
		angleMap = new float[6];
		angleMap[ForgeDirection.EAST.ordinal()] = (float)(-Math.PI / 2);
		angleMap[ForgeDirection.WEST.ordinal()] = (float)(Math.PI / 2);
		angleMap[ForgeDirection.UP.ordinal()] = 0.0f;
		angleMap[ForgeDirection.DOWN.ordinal()] = (float)(Math.PI);
		angleMap[ForgeDirection.SOUTH.ordinal()] = (float)(Math.PI / 2);
		angleMap[ForgeDirection.NORTH.ordinal()] = (float)(-Math.PI / 2);
	}

	public TileEngineRenderer()
	{
		func_76893_a(TileEntityRenderer.field_76963_a);
	}

	@Override
	public void func_76894_a(TileEntity tileentity, double x, double y, double z, float partialTicks) {
		// The cast throws ClassCastException for any other tile type; a null tile passes the cast
		// and is caught by the check below.
		TileEngine tile = (TileEngine) tileentity;

		if (tile != null)
			render(0, tile.progress, true, tile.getDirection(), Textures.MODEL_ENGINE_BASE, x, y, z);
	}


	public void render(int type, float progress, boolean isActive, ForgeDirection orientation, ResourceLocation baseTexture, double x, double y, double z)
	{
		GL11.glPushMatrix();
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glColor3f(1.0f, 1.0f, 1.0f);
		GL11.glTranslatef((float) x, (float) y, (float) z);

		/*
		 * Translation level of the moving box: rises to 7.99 at half progress
		 * and falls back to 0 at full progress.
		 */
		float step;
		// Example: progress 0.25 gives step 3.995, progress 0.5 gives 7.99, progress 0.75 gives
		// 3.995 again, and progress 1 gives 0.
		if (progress > 0.5)
			step = (7.99f) - (((progress - 0.5f)*2)*7.99f); 
		else
			step = ((progress*2)*7.99f);
		// Dividing by 16 turns step into block units, so the peak of 7.99 moves the box about
		// 0.499 blocks.
		float translatefact = step/16.0f;
		float angle[] = {0.0f,0.0f,0.0f};
		// The direction's offsets form a unit vector; for example EAST is (1, 0, 0), so every
		// translate below moves along that axis only.
		float translate[] = {orientation.offsetX,orientation.offsetY,orientation.offsetZ};

		// EAST, WEST and DOWN rotate about Z through the third angle, SOUTH and NORTH rotate about
		// X through the first, and UP keeps all angles at zero; the Y angle is never set.
		switch (orientation)
		{
		case EAST:
		case WEST:
		case DOWN:
			angle[2] = angleMap[orientation.ordinal()];
			break;

		case SOUTH:
		case NORTH:
			angle[0] = angleMap[orientation.ordinal()];
			break;
		default:
			break;
		}

		// All four parts get the same angles so they stay aligned with one another.
		model.box.field_78795_f = angle[0];
		model.box.field_78796_g = angle[1];
		model.box.field_78808_h = angle[2];

		model.trunk.field_78795_f = angle[0];
		model.trunk.field_78796_g = angle[1];
		model.trunk.field_78808_h = angle[2];

		model.movingBox.field_78795_f = angle[0];
		model.movingBox.field_78796_g = angle[1];
		model.movingBox.field_78808_h = angle[2];

		model.chamber.field_78795_f = angle[0];
		model.chamber.field_78796_g = angle[1];
		model.chamber.field_78808_h = angle[2];


		float factor = 0.0625F;

		func_110628_a(baseTexture);
		model.box.func_78785_a(factor);
		GL11.glTranslatef(translate[0]*translatefact, translate[1]*translatefact, translate[2]*translatefact);
		model.movingBox.func_78785_a(factor);
		// Undoing the box offset puts the origin back at the base, so the chamber segments start
		// from there.
		GL11.glTranslatef(-translate[0]*translatefact, -translate[1]*translatefact, -translate[2]*translatefact);


		//CHAMBER RENDERING 
		func_110628_a(Textures.MODEL_ENGINE_CHAMBER);
		float chamberf = 0.125F;//Translation per chamber part, equal to 2 pixels

		// The loop count grows with step: step 0 gives two passes (i = 0, 2), and step 7.99 gives
		// five passes (i = 0 to 8). Each pass shifts by 0.125 along the direction, and chambers
		// are drawn only while progress is above 0.
		for(int i = 0; i <= step+2; i+=2)
		{
			if(progress > 0)
				model.chamber.func_78785_a(factor);
			GL11.glTranslatef(translate[0]*chamberf, translate[1]*chamberf, translate[2]*chamberf );
		}

		//Return to 0 Translation
		for(int i = 0; i <= step+2; i+=2)
		{
			GL11.glTranslatef(-translate[0]*chamberf, -translate[1]*chamberf, -translate[2]*chamberf );
		}

		func_110628_a(Textures.MODEL_ENGINE_TRUNK);
		model.trunk.func_78785_a(factor);
		// Popping the attributes restores the lighting, blend and cull state changed at the start.
		GL11.glPopAttrib();
		GL11.glPopMatrix();
	}
}
