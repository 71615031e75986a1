/* Stand-in for net.minecraft.util.DamageSource (Minecraft 1.6.4): a damage cause. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	/** causeThrownDamage */
	public static DamageSource func_76356_a(Entity thrown, Entity thrower) {
		return new DamageSource();
	}
}
