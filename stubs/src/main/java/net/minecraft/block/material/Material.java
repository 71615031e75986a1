/* Stand-in for net.minecraft.block.material.Material (Minecraft 1.6.4): what a block is made of. */
package net.minecraft.block.material;

public class Material {
	public static final Material field_76247_b = new Material(true, false, false);
	public static final Material field_76248_c = new Material(true, false, false);
	public static final Material field_76245_d = new Material(true, false, false);
	public static final Material field_76246_e = new Material(true, false, false).requireTool();
	public static final Material field_76243_f = new Material(true, false, false).requireTool();
	public static final Material field_76244_g = new Material(false, true, true);
	public static final Material field_76256_h = new Material(false, true, true);
	public static final Material field_76257_i = new Material(true, false, false);
	public static final Material field_76254_j = new Material(false, false, false);
	public static final Material field_76255_k = new Material(false, false, true);
	public static final Material field_76233_E = new Material(true, false, false);
	public static final Material field_76262_s = new Material(true, false, false);
	public static final Material field_76264_q = new Material(true, false, false);
	public static final Material field_76237_B = new Material(false, false, false);

	private final boolean solid;
	private final boolean liquid;
	private final boolean replaceable;
	private boolean requiresTool;

	/**
	 * Minecraft builds a material from a map color and marks liquid, non-solid or replaceable
	 * kinds through subclasses and setters. This stub sets those three flags directly and models
	 * nothing else, such as burning or translucency.
	 */
	public Material(boolean solid, boolean liquid, boolean replaceable) {
		this.solid = solid;
		this.liquid = liquid;
		this.replaceable = replaceable;
	}

	/** setRequiresTool */
	private Material requireTool() {
		requiresTool = true;
		return this;
	}

	/** isToolNotRequired: any hand breaks it and gets the drops */
	public boolean func_76229_l() {
		return !requiresTool;
	}

	/** isLiquid */
	public boolean func_76224_d() {
		return liquid;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return solid;
	}

	/** isReplaceable */
	public boolean func_76222_j() {
		return replaceable;
	}
}
