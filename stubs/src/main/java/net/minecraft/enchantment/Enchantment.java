/* Stand-in for net.minecraft.enchantment.Enchantment (Minecraft 1.6.4): the enchantments the mod reads, by id. */
package net.minecraft.enchantment;

public class Enchantment {
	public static final Enchantment field_77348_q = new Enchantment(33);
	public static final Enchantment field_77346_s = new Enchantment(35);

	public final int field_77352_x;

	protected Enchantment(int id) {
		field_77352_x = id;
	}
}
