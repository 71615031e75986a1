/*
 * Each of the five methods makes a wrapper array of the same length and fills it by autoboxing
 * element by element in index order, so index i of the result holds the value at index i of the
 * input.
 */
package cynono.bcTools.util;

/**
 * Boxes primitive arrays element by element, so they can be written as object arrays. A null array
 * gives null.
 */
public class NumberUtil {

	public static Byte[] arrayFromByte(byte[] array) {
		// An empty array gives an empty Byte array, not null.
		if (array == null) return null;
		Byte[] boxed = new Byte[array.length];
		for (int i = 0; i < array.length; i++) boxed[i] = array[i];
		return boxed;
	}

	public static Integer[] arrayFromInt(int[] array) {
		if (array == null) return null;
		Integer[] boxed = new Integer[array.length];
		// Boxed Integers are cached only from -128 to 127, so compare elements with equals, not
		// ==.
		for (int i = 0; i < array.length; i++) boxed[i] = array[i];
		return boxed;
	}

	public static Float[] arrayFromFloat(float[] array) {
		if (array == null) return null;
		Float[] boxed = new Float[array.length];
		for (int i = 0; i < array.length; i++) boxed[i] = array[i];
		return boxed;
	}

	public static Double[] arrayFromDouble(double[] array) {
		if (array == null) return null;
		Double[] boxed = new Double[array.length];
		for (int i = 0; i < array.length; i++) boxed[i] = array[i];
		return boxed;
	}

	public static Boolean[] arrayFromBoolean(boolean[] array) {
		if (array == null) return null;
		Boolean[] boxed = new Boolean[array.length];
		for (int i = 0; i < array.length; i++) boxed[i] = array[i];
		return boxed;
	}
}
