/*
 * A throwable that deals zero damage to the entity it hits. It pushes a living target along with
 * its own motion, and the server removes it only after an entity hit. A block hit reaches the
 * handler with no entity, so it neither damages nor removes the projectile.
 */
package cynono.bcTools.entity;

import cynono.bcTools.util.WorldUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityPotato extends EntityThrowable {

	public EntityPotato(World par1World)
	{
		super(par1World);
	}

	/** Used when entity spawned by player */
	public EntityPotato(World par1World, EntityLivingBase shooter)
	{
		super(par1World, shooter);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		if (mop == null)
			return;
		if (mop.field_72308_g != null)
		{
			mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), 0);

			if (mop.field_72308_g instanceof EntityLivingBase)
			{
				// The target's x and z motion grows by 1.75 times the potato's. The y motion uses
				// the absolute value, so the push is always upward: a potato falling at -0.4 adds
				// +0.7.
				mop.field_72308_g.field_70159_w += field_70159_w * 1.75d;
				mop.field_72308_g.field_70179_y += field_70179_y * 1.75d;

				mop.field_72308_g.field_70181_x += Math.abs(field_70181_x) *1.75d;
			}

			if (WorldUtil.isServer(field_70170_p))
				func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {}
	@Override
	public void func_70037_a(NBTTagCompound nbt) {func_70106_y();}
}
