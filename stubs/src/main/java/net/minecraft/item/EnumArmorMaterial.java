/* Stand-in for net.minecraft.item.EnumArmorMaterial (Minecraft 1.6.4): armor tiers (the mod adds its own through EnumHelper). */
package net.minecraft.item;

public enum EnumArmorMaterial {
	;

	/** base durability per armor type (helmet, plate, legs, boots) */
	private static final int[] maxDamageArray = { 11, 16, 15, 13 };

	private final int maxDamageFactor;

	private EnumArmorMaterial(int maxDamageFactor) {
		this.maxDamageFactor = maxDamageFactor;
	}

	/** getDurability */
	public int func_78046_a(int armorType) {
		return maxDamageArray[armorType] * maxDamageFactor;
	}
}
