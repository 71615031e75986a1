package cynono.bcTools.util;

import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class WorldUtil {

	/**
	 * The three offsets of a vertical 3x1 line around a block, used as they are.
	 */
	public static final int[][] worldMatrix311 = { { 0, -1, 0 }, { 0, 0, 0 }, { 0, 1, 0 } };

	/**
	 * The nine offsets {a, b, 0} of a 3x3 layer around a block. getOrder tells which of them goes to
	 * which axis.
	 */
	public static final int[][] worldMatrix331 = {
			{ -1, -1, 0 }, { -1, 0, 0 }, { -1, 1, 0 },
			{ 0, -1, 0 }, { 0, 0, 0 }, { 0, 1, 0 },
			{ 1, -1, 0 }, { 1, 0, 0 }, { 1, 1, 0 } };

	public static boolean isClient(World world) {
		return world.field_72995_K;
	}

	public static boolean isServer(World world) {
		return !world.field_72995_K;
	}

	/**
	 * The coordinates n blocks from x, y, z along dir, as {x, y, z}.
	 */
	public static int[] moveForward(World world, int x, int y, int z, ForgeDirection dir, int n) {
		return new int[] { x + dir.offsetX * n, y + dir.offsetY * n, z + dir.offsetZ * n };
	}

	public static void removeBlock(World world, int x, int y, int z) {
		world.func_94571_i(x, y, z);
	}

	/**
	 * The distance (1 to maxDist) along dir from x, y, z to the first block with the given id and
	 * metadata (meta -1 matches any); 0 when there is none in reach.
	 */
	public static int findNextBlockOnAxis(World world, ForgeDirection dir, int x, int y, int z, int maxDist, int blockId, int meta) {
		for (int i = 1; i <= maxDist; i++) {
			int[] pos = moveForward(world, x, y, z, dir, i);
			if (world.func_72798_a(pos[0], pos[1], pos[2]) == blockId && (meta == -1 || world.func_72805_g(pos[0], pos[1], pos[2]) == meta)) return i;
		}
		return 0;
	}

	/**
	 * Which component of a matrix offset is added to x, y and z, so that the 3x3 layer of
	 * worldMatrix331 lies across dir: horizontal for DOWN and UP, in the X-Y plane for NORTH and
	 * SOUTH, in the Z-Y plane for EAST and WEST.
	 */
	public static int[] getOrder(World world, ForgeDirection dir) {
		switch (dir) {
			case DOWN:
			case UP:
				return new int[] { 0, 2, 1 };
			case EAST:
			case WEST:
				return new int[] { 2, 1, 0 };
			default:
				return new int[] { 0, 1, 2 };
		}
	}
}
