/* Stand-in for net.minecraft.potion.Potion (Minecraft 1.6.4): the potion kinds by id. */
package net.minecraft.potion;

public class Potion {
	public static final Potion[] field_76425_a = new Potion[32];

	public static final Potion field_76424_c = new Potion(1, false, "potion.moveSpeed");
	public static final Potion field_76421_d = new Potion(2, false, "potion.moveSlowdown");
	public static final Potion field_76422_e = new Potion(3, false, "potion.digSpeed");
	public static final Potion field_76419_f = new Potion(4, false, "potion.digSlowDown");
	public static final Potion field_76420_g = new Potion(5, false, "potion.damageBoost");
	public static final Potion field_76432_h = new Potion(6, true, "potion.heal");
	public static final Potion field_76433_i = new Potion(7, true, "potion.harm");
	public static final Potion field_76430_j = new Potion(8, false, "potion.jump");
	public static final Potion field_76431_k = new Potion(9, false, "potion.confusion");
	public static final Potion field_76428_l = new Potion(10, false, "potion.regeneration");
	public static final Potion field_76429_m = new Potion(11, false, "potion.resistance");
	public static final Potion field_76426_n = new Potion(12, false, "potion.fireResistance");
	public static final Potion field_76427_o = new Potion(13, false, "potion.waterBreathing");
	public static final Potion field_76441_p = new Potion(14, false, "potion.invisibility");
	public static final Potion field_76440_q = new Potion(15, false, "potion.blindness");
	public static final Potion field_76439_r = new Potion(16, false, "potion.nightVision");
	public static final Potion field_76438_s = new Potion(17, false, "potion.hunger");
	public static final Potion field_76437_t = new Potion(18, false, "potion.weakness");
	public static final Potion field_76436_u = new Potion(19, false, "potion.poison");
	public static final Potion field_82731_v = new Potion(20, false, "potion.wither");

	public final int field_76415_H;
	private final boolean instant;
	private final String name;

	protected Potion(int id, boolean instant, String name) {
		field_76415_H = id;
		this.instant = instant;
		this.name = name;
		field_76425_a[id] = this;
	}

	/** getId */
	public int func_76396_c() {
		return field_76415_H;
	}

	/** isInstant */
	public boolean func_76403_b() {
		return instant;
	}

	/** getName */
	public String func_76393_a() {
		return name;
	}
}
