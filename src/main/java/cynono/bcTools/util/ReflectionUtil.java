package cynono.bcTools.util;

import java.lang.reflect.Field;

/**
 * Provides utility methods for dealing with reflection.
 */
public class ReflectionUtil {

	/**
	 * Gets an {@link Class} for any of the specified class names.
	 * Meant to allow easy matching against multiple possible
	 * class-names.
	 * 
	 * @param classNames the possible class-names to try for
	 * @return The {@link Class} that the given name fits.
	 * @throws ClassNotFoundException if a suitable class could not be found.
	 */
	public static Class<?> getClass(String... classNames) throws ClassNotFoundException {
		for (String name : classNames) {
			try {
				// Names are tried in the given order and the first class that loads wins.
				return Class.forName(name);
			} catch (ClassNotFoundException exception) {
			}
		}

		StringBuilder exception = new StringBuilder();
		for (String name : classNames) {
			// Each name gets a leading space so the message lists them apart.
			exception.append(" " + name);
		}

		// This is reached only when every name failed, including when no names were given.
		throw new ClassNotFoundException("Couldn't find any of the classes:" + exception.toString());
	}

	/**
	 * Gets a {@link Field} for one of the specified field names.
	 * Meant to allow easy matching against multiple possible
	 * field-names.
	 * 
	 * @param declarer the class that the field is declared in.
	 * @param fieldNames the possible names of the field.
	 * @return The {@link Field} that the given name fits.
	 * @throws NoSuchFieldException if a suitable Field could not be found.
	 */
	public static Field getPrivateField(Class<?> declarer, String... fieldNames) throws NoSuchFieldException {
		Field field = null;

		for (String name : fieldNames) {
			try {
				field = declarer.getDeclaredField(name);
				// Access is forced so private fields can be read by the caller.
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException exception) {
			}
		}

		StringBuilder exception = new StringBuilder();
		for (String name : fieldNames) {
			// Names are appended with no separator, so the message runs them together.
			exception.append(name);
		}

		throw new NoSuchFieldException("Couldn't find any of the fields: " + exception.toString() + " in the class" + declarer.getName());
	}

	/**
	 * Gets a field value.
	 *
	 * @param declarer the class that the field is declared in.
	 * @param instance the instance of type T to get the field's value from.
	 * @param fieldNames an array containing the possible names of the field.
	 * @return The value that the field currently holds, null if an error occured.
	 */
	public static <T> Object getPrivateValue(Class<T> declarer, T instance, String... fieldNames) {
		try {
			Field field = getPrivateField(declarer, fieldNames);
			// A null instance only works for static fields; otherwise the exception is caught
			// below.
			return field.get(instance);
		} catch (Exception exception) {
			// Every failure, including a missing field, is printed and turned into a null result,
			// so null cannot be told apart from a field that holds null.
			exception.printStackTrace();
		}

		return null;
	}

	/**
	 * Used to cast an object into any class.
	 *
	 * @param obj the object to cast.
	 * @param c the class to cast to.
	 * @return the same object as the parameter if it can be cast. otherwise, null.
	 */
	public static <T> T cast(Object obj, Class<T> c) {
		// A null obj is never an instance, so it yields null.
		if (c.isInstance(obj)) return c.cast(obj);
		return null;
	}
}
