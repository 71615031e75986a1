/* Stand-in for net.minecraft.item.EnumToolMaterial (Minecraft 1.6.4): tool tiers. */
package net.minecraft.item;

public enum EnumToolMaterial {
	WOOD(0, 59, 2.0F, 0.0F, 15),
	STONE(1, 131, 4.0F, 1.0F, 5),
	IRON(2, 250, 6.0F, 2.0F, 14),
	EMERALD(3, 1561, 8.0F, 3.0F, 10),
	GOLD(0, 32, 12.0F, 0.0F, 22);

	private final int harvestLevel;
	private final int maxUses;
	private final float efficiency;
	private final float damageVsEntity;
	private final int enchantability;

	private EnumToolMaterial(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
		this.harvestLevel = harvestLevel;
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.damageVsEntity = damageVsEntity;
		this.enchantability = enchantability;
	}

	/** getMaxUses */
	public int func_77997_a() {
		return maxUses;
	}

	/** getEfficiencyOnProperMaterial */
	public float func_77998_b() {
		return efficiency;
	}

	/** getDamageVsEntity */
	public float func_78000_c() {
		return damageVsEntity;
	}

	/** getHarvestLevel */
	public int func_77996_d() {
		return harvestLevel;
	}

	/** getEnchantability */
	public int func_77995_e() {
		return enchantability;
	}
}
