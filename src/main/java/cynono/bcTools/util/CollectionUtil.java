package cynono.bcTools.util;

import java.util.ArrayList;
import java.util.Arrays;

public class CollectionUtil {

	/**
	 * Returns a new, changeable list holding the given items in their order.
	 */
	public static <T> ArrayList<T> toList(T... items) {
		return new ArrayList<T>(Arrays.asList(items));
	}

	/**
	 * True only when every condition is true (also when none is given).
	 */
	public static boolean isArrayTrue(boolean... conditions) {
		for (boolean condition : conditions) {
			if (!condition) return false;
		}
		return true;
	}

	/**
	 * Returns a copy of the array in reverse order; the given array is left as it is.
	 */
	public static <T> T[] invertArray(T[] array) {
		T[] inverted = array.clone();
		for (int i = 0; i < array.length; i++) {
			inverted[i] = array[array.length - 1 - i];
		}
		return inverted;
	}

	/**
	 * Returns the entries of a followed by the entries of b.
	 */
	public static Object[] mergeArrays(Object[] a, Object[] b) {
		Object[] merged = new Object[a.length + b.length];
		System.arraycopy(a, 0, merged, 0, a.length);
		System.arraycopy(b, 0, merged, a.length, b.length);
		return merged;
	}
}
