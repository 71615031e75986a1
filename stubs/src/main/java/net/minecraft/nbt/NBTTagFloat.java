/* Stand-in for net.minecraft.nbt.NBTTagFloat (Minecraft 1.6.4). */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase {
	public float field_74750_a;

	public NBTTagFloat(String name) {
		super(name);
	}

	public NBTTagFloat(String name, float value) {
		super(name);
		field_74750_a = value;
	}

	@Override
	public byte func_74732_a() {
		return 5;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException {
		out.writeFloat(field_74750_a);
	}

	@Override
	void func_74735_a(DataInput in, int depth) throws IOException {
		field_74750_a = in.readFloat();
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagFloat(func_74740_e(), field_74750_a);
	}

	/**
	 * Minecraft's class also mixes the value into hashCode; this stub overrides only equals.
	 */
	@Override
	public boolean equals(Object o) {
		return super.equals(o) && field_74750_a == ((NBTTagFloat) o).field_74750_a;
	}

	@Override
	public String toString() {
		return "" + field_74750_a;
	}
}
