/* Stand-in for net.minecraft.util.DamageSource (Minecraft 1.6.4): a named damage cause with its entities. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static DamageSource field_76377_j = new DamageSource("generic");

	public String field_76373_n;
	private Entity source;
	private Entity indirect;

	public DamageSource(String type) {
		field_76373_n = type;
	}

	/** causeThrownDamage */
	public static DamageSource func_76356_a(Entity thrown, Entity thrower) {
		DamageSource d = new DamageSource("thrown");
		d.source = thrown;
		d.indirect = thrower;
		return d;
	}

	/** getSourceOfDamage */
	public Entity func_76364_f() {
		return source;
	}

	/** getEntity: the one who caused it */
	public Entity func_76346_g() {
		return indirect;
	}

	/** getDamageType */
	public String func_76355_l() {
		return field_76373_n;
	}
}
