/* Stand-in for net.minecraft.nbt.NBTTagDouble (Minecraft 1.6.4). */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase {
	public double field_74755_a;

	public NBTTagDouble(String name) {
		super(name);
	}

	public NBTTagDouble(String name, double value) {
		super(name);
		field_74755_a = value;
	}

	@Override
	public byte func_74732_a() {
		return 6;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException {
		out.writeDouble(field_74755_a);
	}

	@Override
	void func_74735_a(DataInput in, int depth) throws IOException {
		field_74755_a = in.readDouble();
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagDouble(func_74740_e(), field_74755_a);
	}

	/**
	 * Minecraft's class also mixes the value into hashCode; this stub overrides only equals.
	 */
	@Override
	public boolean equals(Object o) {
		return super.equals(o) && field_74755_a == ((NBTTagDouble) o).field_74755_a;
	}

	@Override
	public String toString() {
		return "" + field_74755_a;
	}
}
