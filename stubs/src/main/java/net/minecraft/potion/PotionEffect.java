/* Stand-in for net.minecraft.potion.PotionEffect (Minecraft 1.6.4): a potion id with time left and amplifier. */
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
	private final int potionID;
	/** ticks left */
	public int field_76460_b;
	private int amplifier;

	public PotionEffect(int id, int duration, int amplifier) {
		potionID = id;
		field_76460_b = duration;
		this.amplifier = amplifier;
	}

	public PotionEffect(PotionEffect other) {
		this(other.potionID, other.field_76460_b, other.amplifier);
	}

	/** getPotionID */
	public int func_76456_a() {
		return potionID;
	}

	/** getAmplifier */
	public int func_76458_c() {
		return amplifier;
	}

	/** combine: a stronger effect replaces this one, an equal one with more time extends it */
	public void func_76452_a(PotionEffect other) {
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			field_76460_b = other.field_76460_b;
		} else if (other.amplifier == amplifier && other.field_76460_b > field_76460_b) {
			field_76460_b = other.field_76460_b;
		}
	}

	/** onUpdate: counts one tick down; false once the time is over */
	public boolean func_76455_a(EntityLivingBase entity) {
		if (field_76460_b > 0)
			field_76460_b--;
		return field_76460_b > 0;
	}

	@Override
	public String toString() {
		return "effect " + potionID + " x " + amplifier + ", duration: " + field_76460_b;
	}
}
