/*
 * Stand-in for net.minecraft.entity.Entity (Minecraft 1.6.4, with Forge's getEntityData). Position, motion,
 * rotation and a bounding box; func_70071_h_ moves the entity by its motion (a downward move stops on top of a
 * solid block). No other collision.
 */
package net.minecraft.entity;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID;

	public int field_70157_k;
	public World field_70170_p;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public final AxisAlignedBB field_70121_D;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public boolean field_70145_X;
	public boolean field_70156_m;
	public boolean field_70178_ae;
	/** fire ticks left */
	public int field_70151_c;
	public DataWatcher field_70180_af;
	private boolean sneaking;
	private NBTTagCompound customEntityData;

	public Entity(World world) {
		field_70157_k = nextEntityID++;
		field_70170_p = world;
		field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
		field_70180_af = new DataWatcher();
		func_70107_b(0, 0, 0);
		func_70088_a();
	}

	/** entityInit */
	protected abstract void func_70088_a();

	/** readEntityFromNBT */
	protected abstract void func_70037_a(NBTTagCompound tag);

	/** writeEntityToNBT */
	protected abstract void func_70014_b(NBTTagCompound tag);

	/** setSize */
	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/** setPosition: the box is width wide, height high, standing on the position */
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2.0F;
		field_70121_D.func_72324_b(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	/** setPositionAndRotation2 (client interpolation target) */
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int steps) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	/** setAngles: turns by mouse-like deltas */
	public void func_70082_c(float yaw, float pitch) {
		field_70177_z += yaw * 0.15F;
		field_70125_A = MathHelper.func_76131_a(field_70125_A - pitch * 0.15F, -90.0F, 90.0F);
	}

	/** onUpdate */
	public void func_70071_h_() {
		func_70030_z();
		if (field_70159_w != 0 || field_70181_x != 0 || field_70179_y != 0)
			func_70091_d(field_70159_w, field_70181_x, field_70179_y);
	}

	/** onEntityUpdate: remembers the last position, counts ticks and fire */
	public void func_70030_z() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		if (field_70151_c > 0)
			field_70151_c--;
	}

	/** moveEntity: moves by the offset; a downward move ends on top of a solid block (onGround) */
	public void func_70091_d(double dx, double dy, double dz) {
		field_70122_E = false;
		if (!field_70145_X && dy < 0 && field_70170_p != null) {
			int bx = MathHelper.func_76128_c(field_70165_t + dx), bz = MathHelper.func_76128_c(field_70161_v + dz);
			int by = MathHelper.func_76128_c(field_70163_u + dy);
			Block b = Block.field_71973_m[field_70170_p.func_72798_a(bx, by, bz)];
			if (b != null && b.field_72018_cp.func_76220_a() && by + 1 <= field_70163_u) {
				dy = by + 1 - field_70163_u;
				field_70181_x = 0;
				field_70122_E = true;
			}
		}
		func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
	}

	/** addVelocity */
	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	/** entityDropItem: the stack as an item entity at this entity, offsetY up */
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.field_70293_c = 10;
		field_70170_p.func_72838_d(item);
		return item;
	}

	/** getBoundingBox: the box others collide with; none */
	public AxisAlignedBB func_70046_E() {
		return null;
	}

	/** canBeCollidedWith: whether a thrown entity can hit this */
	public boolean func_70067_L() {
		return false;
	}

	/** setDead */
	public void func_70106_y() {
		field_70128_L = true;
	}

	/** attackEntityFrom: nothing happens */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** setFire (seconds) */
	public void func_70015_d(int seconds) {
		if (!field_70178_ae && field_70151_c < seconds * 20)
			field_70151_c = seconds * 20;
	}

	/** isBurning */
	public boolean func_70027_ad() {
		return field_70151_c > 0;
	}

	/** isSneaking */
	public boolean func_70093_af() {
		return sneaking;
	}

	/** setSneaking */
	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/** getEyeHeight */
	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	/** getDistanceSq */
	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** getDistanceSqToEntity */
	public double func_70068_e(Entity e) {
		return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}

	/** getEntityName */
	public String func_70023_ak() {
		return getClass().getSimpleName();
	}

	/** Forge: free NBT data kept with the entity */
	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + field_70157_k + " at " + field_70165_t + ", " + field_70163_u + ", " + field_70161_v + "]";
	}
}
