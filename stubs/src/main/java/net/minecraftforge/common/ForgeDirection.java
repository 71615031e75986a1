/* Stand-in for Forge's ForgeDirection (net.minecraftforge.common): the six block sides (vanilla side numbers 0-5) and UNKNOWN. */
package net.minecraftforge.common;

/**
 * getOrientation gives UNKNOWN outside 0-5, and getOpposite negates the offsets, so UNKNOWN stays
 * UNKNOWN.
 */
public enum ForgeDirection {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0), UNKNOWN(0, 0, 0);

	public static final ForgeDirection[] VALID_DIRECTIONS = {DOWN, UP, NORTH, SOUTH, WEST, EAST};

	public final int offsetX, offsetY, offsetZ;

	ForgeDirection(int x, int y, int z) {
		offsetX = x;
		offsetY = y;
		offsetZ = z;
	}

	public static ForgeDirection getOrientation(int id) {
		return id >= 0 && id < VALID_DIRECTIONS.length ? VALID_DIRECTIONS[id] : UNKNOWN;
	}

	public ForgeDirection getOpposite() {
		return of(-offsetX, -offsetY, -offsetZ);
	}

	private static ForgeDirection of(int x, int y, int z) {
		for (ForgeDirection d : values())
			if (d.offsetX == x && d.offsetY == y && d.offsetZ == z)
				return d;
		return UNKNOWN;
	}
}
