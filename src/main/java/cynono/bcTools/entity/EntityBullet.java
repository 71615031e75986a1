/*
 * A thrown projectile whose behaviour comes from an ItemAmmo.AmmoType. The type's ordinal is
 * shared from server to client through slot 8 of field_70180_af. On each func_70071_h_ the type
 * may force a hit through causeUpdate, and the hit handler applies damage and effects before the
 * server removes the entity.
 */
package cynono.bcTools.entity;

import cynono.bcTools.item.ItemAmmo;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityBullet extends EntityThrowable
{

	private ItemAmmo.AmmoType ammoType;
	/**
	 * Field initialisers run before the constructor body, so the constructor below already sees
	 * 2.0 here.
	 */
	public double START_SPEED = 2.0D;

	public EntityBullet(World par1World)
	{
		super(par1World);
	}

	/** Used when entity spawned by player */
	public EntityBullet(World par1World, EntityLivingBase shooter)
	{
		super(par1World, shooter);
		// Each velocity component is the shooter's func_70040_Z() vector, after func_72432_b(),
		// multiplied by START_SPEED.
		Vec3 dir = shooter.func_70040_Z().func_72432_b();
		field_70159_w = dir.field_72450_a * START_SPEED;
		field_70181_x = dir.field_72448_b * START_SPEED;
		field_70179_y = dir.field_72449_c * START_SPEED;
	}

	public EntityBullet(World par1World, EntityLivingBase shooter, ItemAmmo.AmmoType ammoType)
	{
		this(par1World, shooter);
		this.ammoType = ammoType;
	}

	@Override
	protected void func_70088_a()
	{
		// Slot 8 starts at 0, so until the server writes a value the client reads the first
		// AmmoType constant.
		field_70180_af.func_75682_a(8, 0);
	}

	public void updateServer()
	{
		if (!WorldUtil.isServer(field_70170_p))
			return;
		if (ammoType != null)
			field_70180_af.func_75692_b(8, ammoType.ordinal());
	}

	public void updateClient()
	{
		if (!WorldUtil.isClient(field_70170_p))
			return;
		// An ordinal outside the range of values() would throw ArrayIndexOutOfBoundsException.
		ammoType = ItemAmmo.AmmoType.values()[field_70180_af.func_75679_c(8)];
	}

	public void setAmmoType(ItemAmmo.AmmoType ammoType)
	{
		this.ammoType = ammoType;
	}

	public ItemAmmo.AmmoType getAmmoType()
	{
		return ammoType;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (ammoType == null)
			return;
		// causeUpdate is called twice. A non-null result is wrapped and fed into the same hit
		// handler used for normal impacts.
		if (ammoType.causeUpdate(this) != null)
			func_70184_a(new MovingObjectPosition(ammoType.causeUpdate(this)));
		if (WorldUtil.isServer(field_70170_p))
			updateServer();
		else
			updateClient();
	}

	@Override
	protected float func_70185_h()
	{
		return 0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		// Each update method returns early on the wrong side, so only one of the two actually
		// runs.
		updateServer();
		updateClient();
		if (mop == null || ammoType == null)
			return;
		if (mop.field_72308_g != null)
		{
			if (ammoType.hitEntity)
				mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), ammoType.damage);
			if (mop.field_72308_g instanceof EntityLiving)
				ammoType.applyEffect(this, (EntityLiving) mop.field_72308_g);
		}
		// Only the server calls func_70106_y. The client copy just applies the hit.
		if (WorldUtil.isServer(field_70170_p))
			func_70106_y();
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {}
	@Override
	public void func_70037_a(NBTTagCompound nbt) {func_70106_y();}
}
