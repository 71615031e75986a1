/* Stand-in for net.minecraft.item.EnumToolMaterial (Minecraft 1.6.4): tool tiers (iron; the mod adds its own through EnumHelper). */
package net.minecraft.item;

public enum EnumToolMaterial {
	IRON(250, 6.0F);

	private final int maxUses;
	private final float efficiency;

	private EnumToolMaterial(int maxUses, float efficiency) {
		this.maxUses = maxUses;
		this.efficiency = efficiency;
	}

	/** getMaxUses */
	public int func_77997_a() {
		return maxUses;
	}

	/** getEfficiencyOnProperMaterial */
	public float func_77998_b() {
		return efficiency;
	}
}
