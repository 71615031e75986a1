/* Stand-in for net.minecraft.potion.Potion (Minecraft 1.6.4): the potion kinds by id. */
package net.minecraft.potion;

public class Potion {
	/** potionTypes: each potion at its id */
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76424_c = new Potion(1, false);
	public static final Potion field_76421_d = new Potion(2, false);
	public static final Potion field_76420_g = new Potion(5, false);
	public static final Potion field_76432_h = new Potion(6, true);
	public static final Potion field_76433_i = new Potion(7, true);
	public static final Potion field_76431_k = new Potion(9, false);
	public static final Potion field_76428_l = new Potion(10, false);
	public static final Potion field_76426_n = new Potion(12, false);
	public static final Potion field_76427_o = new Potion(13, false);
	public static final Potion field_76441_p = new Potion(14, false);
	public static final Potion field_76439_r = new Potion(16, false);
	public static final Potion field_76437_t = new Potion(18, false);
	public static final Potion field_76436_u = new Potion(19, false);
	public static final Potion field_82731_v = new Potion(20, false);

	public final int field_76415_H;
	private final boolean instant;

	protected Potion(int id, boolean instant) {
		field_76415_H = id;
		// A repeated id quietly replaces the earlier potion here; Minecraft's constructor throws
		// IllegalArgumentException for a duplicate id.
		field_76425_a[id] = this;
		this.instant = instant;
	}

	/** getId */
	public int func_76396_c() {
		return field_76415_H;
	}

	/** isInstant */
	public boolean func_76403_b() {
		return instant;
	}
}
