/*
 * A non-colliding beam entity tied to a TilePlanner at tile coordinates x, y, z. Every tick the
 * server copies its fields into slots 8 to 15 of field_70180_af and the client reads them back.
 * The bounding box is stretched from the entity position along dir by length. On the server the
 * entity removes itself once the tile at x, y, z is not a TilePlanner.
 */
package cynono.bcTools.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.core.helper.ResourceHelper;
import cynono.bcTools.tileentity.TilePlanner;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class EntityLaser extends Entity
{

	public static enum LaserColor
	{
		WHITE,
		RED,
		BLUE;

		public static ResourceLocation getTexture(int index)
		{
			// The constant name is lowercased into the file name: index 1 gives
			// "textures/models/laser/laser_red.png". An index outside 0 to 2 throws.
			return ResourceHelper.getResourceLoc("textures/models/laser/laser_" + values()[index].toString().toLowerCase() + ".png");
		}
	}

	/**
	 * These are the watched tile coordinates, kept apart from the entity's own position. The
	 * one-argument constructor leaves them at 0 until the client reads them from the watched
	 * slots.
	 */
	private int x = 0, y = 0, z = 0;
	public ForgeDirection dir = ForgeDirection.UNKNOWN;
	public int length = 0;
	public boolean isActive = true;
	public int color = 0;
	public boolean enableNumberDrawing = false;

	public EntityLaser(World par1World)
	{
		super(par1World);
		field_70145_X = true;
		setBoundingBox();
	}

	public EntityLaser(World par1World,int length, ForgeDirection dir, int x, int y, int z)
	{
		super(par1World);
		field_70145_X = true;
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		this.x = x;
		this.y = y;
		this.z = z;
		this.dir = dir;
		this.length = length;
		setBoundingBox();
	}

	@Override
	public void func_70088_a()
	{
		field_70156_m = false;
		field_70178_ae = true;
		field_70145_X = true;
		field_70180_af.func_75682_a(8, 0);//x
		field_70180_af.func_75682_a(9, 0);//y
		field_70180_af.func_75682_a(10, 0);//z
		field_70180_af.func_75682_a(11, 0);//length
		field_70180_af.func_75682_a(12, 0);//ForgeDirection
		field_70180_af.func_75682_a(13, 0);//Color
		field_70180_af.func_75682_a(14, 0);//Number drawing?
		field_70180_af.func_75682_a(15, 1);//active?
	}

	/**
	 * The slot numbers here must match those registered in func_70088_a and read in updateClient.
	 */
	public void updateServer()
	{
		field_70180_af.func_75692_b(8, x);//x
		field_70180_af.func_75692_b(9, y);//y
		field_70180_af.func_75692_b(10, z);//z
		field_70180_af.func_75692_b(11, length);//length
		field_70180_af.func_75692_b(12, dir.ordinal());//ForgeDirection
		field_70180_af.func_75692_b(13, color);
		field_70180_af.func_75692_b(14, enableNumberDrawing ? 1 : 0);
		field_70180_af.func_75692_b(15, isActive ? 1 : 0);
	}

	public void updateClient()
	{
		x = field_70180_af.func_75679_c(8);
		y = field_70180_af.func_75679_c(9);
		z = field_70180_af.func_75679_c(10);
		length = field_70180_af.func_75679_c(11);
		dir = ForgeDirection.getOrientation(field_70180_af.func_75679_c(12));
		color = field_70180_af.func_75679_c(13);
		enableNumberDrawing = field_70180_af.func_75679_c(14) != 0;
		isActive = field_70180_af.func_75679_c(15) != 0;
	}

	public void setBoundingBox()
	{
		if (dir == null)
			return;
		// The offset holds how far the box extends from the position, in the order min x, min y,
		// min z, max x, max y, max z, with a default of one unit along each positive axis.
		float[] offset = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
		switch (dir)
		{
			case EAST:
				// At position (10, 64, 20) with EAST and length 5, the box spans x 10 to 15, y 64
				// to 65 and z 20 to 21. WEST with the same length gives x 5 to 11 instead.
				offset[3] = length;
				break;//MAX X
			case WEST:
				offset[0] = length;
				break;//MIN X
			case NORTH:
				offset[2] = length;
				break;//MIN Z
			case SOUTH:
				offset[5] = length;
				break;//MAX Z
			case UP:
				offset[4] = length;
				break;//MAX Y
			case DOWN:
				offset[1] = length;
				break;//MIN Y
			// UNKNOWN, the default dir, keeps the one-unit cube.
			default:
				break;
		}
		field_70121_D.field_72340_a = field_70165_t - offset[0];
		field_70121_D.field_72336_d = field_70165_t + offset[3];
		field_70121_D.field_72338_b = field_70163_u - offset[1];
		field_70121_D.field_72337_e = field_70163_u + offset[4];
		field_70121_D.field_72339_c = field_70161_v - offset[2];
		field_70121_D.field_72334_f = field_70161_v + offset[5];
	}

	@Override
	public void func_70071_h_()
	{
		if (WorldUtil.isServer(field_70170_p))
		{
			updateServer();
			// updateServer has already run above, so the isActive value sent to clients is the one
			// from the previous tick.
			isActive = field_70170_p.func_72796_p(x, y, z) != null && field_70170_p.func_72796_p(x, y, z) instanceof TilePlanner;
			if (field_70170_p.func_72796_p(x, y, z) == null || !(field_70170_p.func_72796_p(x, y, z) instanceof TilePlanner))
			{
				// Both func_70106_y and func_72900_e are called, on the server only.
				func_70106_y();
				field_70170_p.func_72900_e(this);
			}
		}
		else
			updateClient();
		// An inactive laser has its box set to all zeros, and an active one has it rebuilt from
		// dir and length each tick.
		if (isActive)
			setBoundingBox();
		else
			field_70121_D.func_72324_b(0, 0, 0, 0, 0, 0);
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbttagcompound) {}

	@Override
	protected void func_70037_a(NBTTagCompound nbttagcompound)
	{
		// A laser read back from a compound is always removed on the server.
		if (field_70170_p != null && WorldUtil.isServer(field_70170_p))
			func_70106_y();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70056_a(double x, double y, double z, float f, float f1, int i) {}

	public int tileX(){return x;}
	public int tileY(){return y;}
	public int tileZ(){return z;}
}
