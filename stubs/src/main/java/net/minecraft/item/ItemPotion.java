/*
 * Stand-in for net.minecraft.item.ItemPotion (Minecraft 1.6.4). Plain form of the damage value: the low 4 bits pick
 * the potion, bit 5 (32) raises the amplifier to 1 and halves the time, bit 6 (64) lengthens the time by 8/3.
 */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class ItemPotion extends Item {
	/** potion for each value of the low 4 damage bits (null: no effect) */
	private static final Potion[] KINDS = { null, Potion.field_76428_l, Potion.field_76424_c, Potion.field_76426_n,
			Potion.field_76436_u, Potion.field_76432_h, Potion.field_76439_r, null, Potion.field_76437_t, Potion.field_76420_g,
			Potion.field_76421_d, null, Potion.field_76433_i, Potion.field_76427_o, Potion.field_76441_p, null };

	public ItemPotion(int id) {
		super(id);
		field_77777_bU = 1;
		func_77627_a(true);
	}

	/** getEffects(damage) */
	public List<PotionEffect> func_77834_f(int damage) {
		List<PotionEffect> list = new ArrayList<PotionEffect>();
		Potion potion = KINDS[damage & 15];
		if (potion == null)
			return list;
		int amplifier = (damage & 32) != 0 ? 1 : 0;
		int duration = potion.func_76403_b() ? 1 : 3600;
		if (!potion.func_76403_b()) {
			if (amplifier > 0)
				duration /= 2;
			if ((damage & 64) != 0)
				duration = duration * 8 / 3;
		}
		list.add(new PotionEffect(potion.field_76415_H, duration, amplifier));
		return list;
	}
}
