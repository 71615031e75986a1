/* Stand-in for net.minecraft.util.Vec3Pool (Minecraft 1.6.4): hands out vectors (new ones; no reuse). */
package net.minecraft.util;

public class Vec3Pool {
	/** getVecFromPool */
	public Vec3 func_72345_a(double x, double y, double z) {
		return Vec3.func_72443_a(x, y, z);
	}
}
