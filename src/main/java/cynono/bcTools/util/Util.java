package cynono.bcTools.util;

public class Util {

	/**
	 * The distance between two values, never negative.
	 */
	public static float diff(float a, float b) {
		return Math.abs(a - b);
	}
}
