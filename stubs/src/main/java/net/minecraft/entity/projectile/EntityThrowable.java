/*
 * Stand-in for net.minecraft.entity.projectile.EntityThrowable (Minecraft 1.6.4). Thrown along its thrower's
 * look at speed 1.5. Each tick it follows its motion; the first entity that can be hit (not the thrower in the
 * first 5 ticks) or non-fluid block on the way is passed to func_70184_a. Then it moves, slows by 0.99 and
 * falls by func_70185_h.
 */
package net.minecraft.entity.projectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
	private EntityLivingBase thrower;
	private int ticksInAir;

	public EntityThrowable(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world);
		this.thrower = thrower;
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		Vec3 look = thrower.func_70040_Z();
		field_70159_w = look.field_72450_a * func_70182_d();
		field_70181_x = look.field_72448_b * func_70182_d();
		field_70179_y = look.field_72449_c * func_70182_d();
	}

	@Override
	protected void func_70088_a() {}

	/** throw speed */
	protected float func_70182_d() {
		return 1.5F;
	}

	/** getGravityVelocity */
	protected float func_70185_h() {
		return 0.03F;
	}

	/** getThrower */
	public EntityLivingBase func_85052_h() {
		return thrower;
	}

	/** onImpact */
	protected abstract void func_70184_a(MovingObjectPosition hit);

	@Override
	public void func_70071_h_() {
		func_70030_z();
		ticksInAir++;
		MovingObjectPosition hit = trace();
		if (hit != null)
			func_70184_a(hit);
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70159_w *= 0.99D;
		field_70181_x *= 0.99D;
		field_70179_y *= 0.99D;
		field_70181_x -= func_70185_h();
	}

	/** the first hit along this tick's motion, sampled in steps of at most 0.05 */
	private MovingObjectPosition trace() {
		double len = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int steps = Math.max(1, (int) Math.ceil(len / 0.05D));
		for (int i = 0; i <= steps; i++) {
			double f = (double) i / steps;
			double x = field_70165_t + field_70159_w * f, y = field_70163_u + field_70181_x * f, z = field_70161_v + field_70179_y * f;
			for (Object o : field_70170_p.field_72996_f) {
				Entity e = (Entity) o;
				if (e == this || !e.func_70067_L() || (e == thrower && ticksInAir < 5))
					continue;
				if (e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72318_a(Vec3.func_72443_a(x, y, z)))
					return new MovingObjectPosition(e);
			}
			int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
			Block b = Block.field_71973_m[field_70170_p.func_72798_a(bx, by, bz)];
			if (b != null && !b.field_72018_cp.func_76224_d())
				return new MovingObjectPosition();
		}
		return null;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {}
}
