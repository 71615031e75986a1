/* Stand-in for net.minecraft.util.AABBPool (Minecraft 1.6.4): hands out boxes (new ones; no reuse). */
package net.minecraft.util;

public class AABBPool {
	/** getAABB */
	public AxisAlignedBB func_72299_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return AxisAlignedBB.func_72330_a(x1, y1, z1, x2, y2, z2);
	}
}
