/* Stand-in for net.minecraft.enchantment.Enchantment (Minecraft 1.6.4): the enchantments the mod reads, by id. */
package net.minecraft.enchantment;

public class Enchantment {
	public static final Enchantment[] field_77331_b = new Enchantment[256];

	public static final Enchantment field_77348_q = new Enchantment(33, "untouching");
	public static final Enchantment field_77346_s = new Enchantment(35, "lootBonusDigger");

	public final int field_77352_x;
	protected String field_77350_z;

	protected Enchantment(int id, String name) {
		field_77352_x = id;
		field_77350_z = name;
		field_77331_b[id] = this;
	}
}
