/* Stand-in for net.minecraft.item.EnumArmorMaterial (Minecraft 1.6.4): armor tiers. */
package net.minecraft.item;

public enum EnumArmorMaterial {
	CLOTH(5, new int[] { 1, 3, 2, 1 }, 15),
	CHAIN(15, new int[] { 2, 5, 4, 1 }, 12),
	IRON(15, new int[] { 2, 6, 5, 2 }, 9),
	GOLD(7, new int[] { 2, 5, 3, 1 }, 25),
	DIAMOND(33, new int[] { 3, 8, 6, 3 }, 10);

	/** base durability per armor type (helmet, plate, legs, boots) */
	private static final int[] maxDamageArray = { 11, 16, 15, 13 };

	private final int maxDamageFactor;
	private final int[] damageReductionAmountArray;
	private final int enchantability;

	private EnumArmorMaterial(int maxDamageFactor, int[] damageReduction, int enchantability) {
		this.maxDamageFactor = maxDamageFactor;
		this.damageReductionAmountArray = damageReduction;
		this.enchantability = enchantability;
	}

	/** getDurability */
	public int func_78046_a(int armorType) {
		return maxDamageArray[armorType] * maxDamageFactor;
	}

	/** getDamageReductionAmount */
	public int func_78044_b(int armorType) {
		return damageReductionAmountArray[armorType];
	}

	/** getEnchantability */
	public int func_78045_a() {
		return enchantability;
	}
}
