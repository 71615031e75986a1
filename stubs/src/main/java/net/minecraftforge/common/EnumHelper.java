/*
 * Stand-in for Forge's EnumHelper (net.minecraftforge.common): makes new constants of the stand-in enums by
 * calling the enum's own constructor (name, ordinal, then its values) through a method handle.
 */
package net.minecraftforge.common;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumToolMaterial;

public class EnumHelper {
	/** Constants added so far per enum, so each new one gets the next ordinal. */
	private static final Map<Class<?>, Integer> added = new HashMap<Class<?>, Integer>();

	public static EnumToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
		return addEnum(EnumToolMaterial.class, name, new Class<?>[] {int.class, float.class}, maxUses, efficiency);
	}

	public static EnumArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
		return addEnum(EnumArmorMaterial.class, name, new Class<?>[] {int.class}, durability);
	}

	private static synchronized <T extends Enum<T>> T addEnum(Class<T> enumType, String name, Class<?>[] paramTypes, Object... values) {
		Class<?>[] types = new Class<?>[paramTypes.length + 2];
		types[0] = String.class;
		types[1] = int.class;
		System.arraycopy(paramTypes, 0, types, 2, paramTypes.length);
		Integer count = added.get(enumType);
		int extra = count == null ? 0 : count;
		Object[] args = new Object[values.length + 2];
		args[0] = name;
		args[1] = enumType.getEnumConstants().length + extra;
		System.arraycopy(values, 0, args, 2, values.length);
		try {
			Constructor<T> constructor = enumType.getDeclaredConstructor(types);
			constructor.setAccessible(true);
			T constant = enumType.cast(MethodHandles.lookup().unreflectConstructor(constructor).invokeWithArguments(args));
			added.put(enumType, extra + 1);
			return constant;
		} catch (Throwable t) {
			throw new RuntimeException("Cannot add " + name + " to " + enumType.getName(), t);
		}
	}
}
