/* Stand-in for net.minecraft.util.MathHelper (Minecraft 1.6.4). */
package net.minecraft.util;

public class MathHelper {
	/** clamp_int */
	public static int func_76125_a(int v, int min, int max) {
		return v < min ? min : (v > max ? max : v);
	}

	/** clamp_float */
	public static float func_76131_a(float v, float min, float max) {
		return v < min ? min : (v > max ? max : v);
	}

	/** floor_double */
	public static int func_76128_c(double v) {
		return (int) Math.floor(v);
	}
}
