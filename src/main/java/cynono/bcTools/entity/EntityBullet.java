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

	private ItemAmmo.AmmoType ammotype;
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

	public EntityBullet(World par1World, EntityLivingBase shooter, ItemAmmo.AmmoType ammotype)
	{
		this(par1World, shooter);
		this.ammotype = ammotype;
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
		if (ammotype != null)
			field_70180_af.func_75692_b(8, ammotype.ordinal());
	}

	public void updateClient()
	{
		if (!WorldUtil.isClient(field_70170_p))
			return;
		// An ordinal outside the range of values() would throw ArrayIndexOutOfBoundsException.
		ammotype = ItemAmmo.AmmoType.values()[field_70180_af.func_75679_c(8)];
	}

	public void setAmmoType(ItemAmmo.AmmoType ammotype)
	{
		this.ammotype = ammotype;
	}

	public ItemAmmo.AmmoType getAmmoType()
	{
		return ammotype;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (ammotype == null)
			return;
		// causeUpdate is called twice. A non-null result is wrapped and fed into the same hit
		// handler used for normal impacts.
		if (ammotype.causeUpdate(this) != null)
			func_70184_a(new MovingObjectPosition(ammotype.causeUpdate(this)));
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
		if (mop == null || ammotype == null)
			return;
		if (mop.field_72308_g != null)
		{
			if (ammotype.hitEntity)
				mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), ammotype.damage);
			if (mop.field_72308_g instanceof EntityLiving)
				ammotype.applyEffect(this, (EntityLiving) mop.field_72308_g);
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
