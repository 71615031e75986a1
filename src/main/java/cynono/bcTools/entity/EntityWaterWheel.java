/*
 * Keeps a water wheel entity attached to a TileKineticEngine and turns it with the water flowing
 * through its box. The engine-side constructor places the wheel one block out from the engine,
 * against the engine's facing, and saves the engine's coordinates. Each tick re-reads the engine
 * from the world at those coordinates and calls destroy when the engine, its wheel link, its
 * facing or the wheel item in its slot 0 no longer match. updateParameters then takes the wheel
 * type from that slot, advances wheelAngle through getWheelAngle and resizes the box to fit the
 * wheel.
 */
package cynono.bcTools.entity;

import cpw.mods.fml.common.network.PacketDispatcher;

import cynono.bcTools.item.ItemWaterwheel;
import cynono.bcTools.lib.Numbers;
import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.network.packet.PacketEntityUpdate;
import cynono.bcTools.tileentity.TileKineticEngine;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFluid;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class EntityWaterWheel extends Entity
{

	/**
	 * Mirrors the item in the engine's slot 0 and sets both the box size and the turning speed; it
	 * stays NONE until updateParameters reads a wheel.
	 */
	public ItemWaterwheel.WheelType	wheelType	= ItemWaterwheel.WheelType.NONE;
	public TileKineticEngine		parent;
	/**
	 * Engine coordinates saved at construction, so the engine can be looked up again each tick
	 * instead of relying on the parent reference.
	 */
	private int						xParent;
	private int						yParent;
	private int						zParent;
	/**
	 * Facing saved at placement; if the engine's facing changes later, the tick check destroys the
	 * wheel.
	 */
	public ForgeDirection			parentDir;
	/**
	 * Rotation advanced by getWheelAngle on each tick the engine can turn.
	 */
	public float					wheelAngle	= 0f;
	/**
	 * Set by getWheelAngle to whether the water flow crossed the wheel's axis this tick. It is
	 * cleared when the engine cannot turn or when a non-water block sits in the box.
	 */
	public boolean					canEngineProduce = false;

	/**
	 * Here parent and the saved engine coordinates stay unset, so func_70046_E returns null.
	 */
	public EntityWaterWheel(World world)
	{
		super(world);
		this.field_70145_X = false;
	}

	public EntityWaterWheel(World world, TileKineticEngine parent)
	{
		super(world);
		this.parent = parent;
		this.parentDir = parent.getDirection();
		field_70145_X = false;
		
		//remember the coordinates of the engine
		xParent = parent.field_70329_l;
		yParent = parent.field_70330_m;
		zParent = parent.field_70327_n;

		//move 1 block in direction from engine, where it is going to be placed down
		int[] actualCoords = WorldUtil.moveForward(world, parent.field_70329_l, parent.field_70330_m, parent.field_70327_n,
				parent.getDirection().getOpposite(), 1);
		
		this.func_70107_b(actualCoords[0], actualCoords[1], actualCoords[2]);
		// The box size depends on parent, so parent must be assigned before this call.
		this.field_70121_D.func_72328_c(this.func_70046_E());
	}

	@Override
	protected void func_70088_a()
	{
		return;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// Re-fetched every tick so that a removed or replaced engine is noticed; a null result
		// means there is no tile at the saved coordinates.
		this.parent = (TileKineticEngine) this.field_70170_p.func_72796_p(this.xParent, this.yParent, this.zParent);
		// Any mismatch ends the wheel: no engine, the engine no longer links to a wheel, its
		// facing has changed since placement, or slot 0 no longer holds a wheel item.
		if (this.parent == null || this.parent.wheel == null || this.parent.getDirection() != this.parentDir
				|| !ItemWaterwheel.WheelType.isItemWheel(this.parent.inventory[0]))
		{
			destroy();
		}

		updateParameters();
	}

	//called in init
		public AxisAlignedBB func_70046_E()
		{
			// Number of blocks the wheel reaches past its centre block. For example, a size 5
			// wheel gives 2, so the one-block box grows by 2 on each side to 5 wide and 5 tall.
			double halfS = (this.wheelType.size - 1) / 2;
			double def = 1;
			double[] exp =
			{ 0D, 0D };

			//handle the little fellas, who can, but should not exist:
			if(parent == null || parent.getDirection() == null)
			{
				return null;
			}
			
			
			//get direction and expand one block after another:
			ForgeDirection dir = parent.getDirection();
			// The wheel stands across the engine's facing. A north or south facing widens it along
			// x, an east or west facing widens it along z, and up or down leaves it one block
			// wide.
			switch (dir)
			{
				case NORTH:
				case SOUTH:
					exp[0] += halfS;
					break;

				case EAST:
				case WEST:
					exp[1] += halfS;
					break;

				default:
					/*do nothing if not horizontal*/;
					break;
			}

			return AxisAlignedBB.func_72330_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + def,
					this.field_70163_u + def, this.field_70161_v + def).func_72314_b(exp[0], halfS, exp[1]);
		}

		
	public void updateParameters()
	{
		// With no engine or an empty slot 0, nothing changes: not the type, the angle or the box.
		if(parent == null || parent.inventory[0] == null)
		{
			return;
		}
		
		if(ItemWaterwheel.WheelType.isItemWheel(this.parent.inventory[0]))
		{
			this.wheelType = ItemWaterwheel.WheelType.getWheelFromStack(this.parent.inventory[0]);
		}
		else
		{
			this.wheelType = ItemWaterwheel.WheelType.NONE;
		}

		if(this.parent.canWheelTurn && !this.parent.isRedstonePowered)
		{
			// Kept in 0 to 360 so the angle cannot grow without bound; a stopped or
			// redstone-powered engine holds its angle and produces nothing.
			this.wheelAngle = this.getWheelAngle() % 360;
		}
		else
		{
			this.canEngineProduce = false;
		}
		
		//adjust collision box to the current wheel type:
		this.field_70121_D.func_72328_c(this.func_70046_E());
		
		return;
	}
	
	public void destroy()
	{
		this.func_70106_y();
		this.field_70170_p.func_72900_e(this);

		if (this.parent != null)
		{
			// Clears the engine's link so that it no longer points at the removed entity.
			this.parent.wheel = null;
		}
		
		// Clients within Numbers.NETWORK_UPDATE_RANGE of the wheel get a DESTROY update carrying
		// this entity's id.
		PacketDispatcher.sendPacketToAllAround(field_70165_t, field_70163_u, field_70161_v, Numbers.NETWORK_UPDATE_RANGE, field_70170_p.field_73011_w.field_76574_g,
				BCTPacketHandler.PacketType.fillPacket(new PacketEntityUpdate(field_70157_k, PacketEntityUpdate.UpdateType.DESTROY)));

		
	}

	/**
	 * Sums up the flow of the water inside the bounding box and turns the wheel by it.
	 * Any solid block inside the box stops the wheel.
	 */
	public float getWheelAngle()
	{
		float angle = this.wheelAngle;
		// The floored box corners give the block range, and each loop stops before its max. For
		// example, a box from x 10.0 to 13.0 scans blocks 10, 11 and 12.
		int minX = MathHelper.func_76128_c(this.field_70121_D.field_72340_a);
		int maxX = MathHelper.func_76128_c(this.field_70121_D.field_72336_d);
		int minY = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
		int maxY = MathHelper.func_76128_c(this.field_70121_D.field_72337_e);
		int minZ = MathHelper.func_76128_c(this.field_70121_D.field_72339_c);
		int maxZ = MathHelper.func_76128_c(this.field_70121_D.field_72334_f);
		Vec3 vec3 = this.field_70170_p.func_82732_R().func_72345_a(0.0D, 0.0D, 0.0D);

		for (int blockX = minX; blockX < maxX; blockX++)
		{
			for (int blockY = minY; blockY < maxY; blockY++)
			{
				for (int blockZ = minZ; blockZ < maxZ; blockZ++)
				{
					Block block = Block.field_71973_m[this.field_70170_p.func_72798_a(blockX, blockY, blockZ)];

					if (block != null && block.field_72018_cp == Material.field_76244_g)
					{
						// Top of the water in this block, taken from its metadata level. The block
						// only adds its push when the box top reaches at least that height.
						double waterSurface = blockY + 1 - BlockFluid.func_72199_d(this.field_70170_p.func_72805_g(blockX, blockY, blockZ));

						if (maxY >= waterSurface)
						{
							block.func_71901_a(this.field_70170_p, blockX, blockY, blockZ, this, vec3);
						}
					}
					else if (block != null && block.field_72018_cp != Material.field_76244_g)
					{
						// Any non-water block in the box stops the wheel: the angle stays put and
						// the engine produces nothing.
						this.canEngineProduce = false;
						return this.wheelAngle;
					}
				}
			}
		}

		boolean sufficientVector = false;

		if (vec3.func_72433_c() > 0.0D)
		{
			// After normalising, only the direction of the summed flow matters; its strength is
			// replaced by the wheel's speed.
			vec3 = vec3.func_72432_b();
			float speed = this.getWheelSpeed();

			//only the flow across the wheel's axis turns it
			switch (this.parent.getDirection())
			{
				case NORTH:
				case SOUTH:
					// Example: a normalised x flow of 0.6 on a SMALL wheel (speed 2) adds 1.2
					// degrees this tick. Flow purely along the axis gives 0 and produces nothing.
					if (vec3.field_72450_a != 0.0D)
					{
						angle = (float) (angle + vec3.field_72450_a * speed);
						sufficientVector = true;
						break;
					}
					sufficientVector = false;
					break;

				case EAST:
				case WEST:
					if (vec3.field_72449_c != 0.0D)
					{
						// Here the z part is subtracted, not added.
						angle = (float) (angle - vec3.field_72449_c * speed);
						sufficientVector = true;
						break;
					}
					sufficientVector = false;
					break;

				default:
					sufficientVector = false;
					break;
			}
		}
		else
		{
			sufficientVector = false;
		}

		// The engine produces only when the flow had a component across the axis; a zero vector or
		// an up or down facing gives false.
		this.canEngineProduce = sufficientVector;
		return angle;
	}

	/**
	 * Degrees per tick for a fully crossing flow, so smaller wheels turn faster; NONE and any
	 * other type use 1.
	 */
	private float getWheelSpeed()
	{
		switch (this.wheelType)
		{
			case SMALL:
				return 2.0F;
			case BIG:
				return 1.0F;
			case HUGE:
				return 0.8F;
			default:
				return 1.0F;
		}
	}

	/**
	 * Both NBT methods are empty, so no wheel state passes through NBT here.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
	}

}
