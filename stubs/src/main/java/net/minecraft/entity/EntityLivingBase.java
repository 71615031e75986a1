/*
 * Stand-in for net.minecraft.entity.EntityLivingBase (Minecraft 1.6.4): health, potion effects (id -> effect,
 * counted down each tick and dropped when over; their effects are not applied) and held/worn stacks
 * (0 held, 1..4 boots..helmet).
 */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	protected final Map<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();
	private final ItemStack[] equipment = new ItemStack[5];
	private float health;
	private final float maxHealth = 20.0F;

	public EntityLivingBase(World world) {
		super(world);
		health = maxHealth;
	}

	@Override
	protected void func_70088_a() {}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
		health = tag.func_74764_b("HealF") ? tag.func_74760_g("HealF") : maxHealth;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", health);
	}

	/** getHealth */
	public float func_110143_aJ() {
		return health;
	}

	/** getMaxHealth */
	public float func_110138_aP() {
		return maxHealth;
	}

	/** setHealth: clamped to 0..max */
	public void func_70606_j(float value) {
		health = MathHelper.func_76131_a(value, 0.0F, maxHealth);
	}

	/** attackEntityFrom: takes the damage from health; dies at 0 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70128_L || health <= 0.0F)
			return false;
		func_70606_j(health - amount);
		if (health <= 0.0F)
			func_70106_y();
		return true;
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (Iterator<PotionEffect> it = field_70713_bf.values().iterator(); it.hasNext();)
			if (!it.next().func_76455_a(this))
				it.remove();
	}

	/** addPotionEffect: combined with an effect of the same potion already active */
	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = field_70713_bf.get(effect.func_76456_a());
		if (old != null)
			old.func_76452_a(effect);
		else
			field_70713_bf.put(effect.func_76456_a(), new PotionEffect(effect));
	}

	/** removePotionEffect */
	public void func_82170_o(int id) {
		field_70713_bf.remove(id);
	}

	/** isPotionActive */
	public boolean func_82165_m(int id) {
		return field_70713_bf.containsKey(id);
	}

	/** setPositionAndUpdate */
	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	/** getLookVec: unit vector from yaw and pitch */
	public Vec3 func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** getCurrentItemOrArmor: 0 held, 1..4 armor */
	public ItemStack func_71124_b(int slot) {
		return equipment[slot];
	}
}
