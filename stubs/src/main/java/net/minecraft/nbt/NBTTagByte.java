/* Stand-in for net.minecraft.nbt.NBTTagByte (Minecraft 1.6.4). */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase {
	public byte field_74756_a;

	public NBTTagByte(String name) {
		super(name);
	}

	public NBTTagByte(String name, byte value) {
		super(name);
		field_74756_a = value;
	}

	@Override
	public byte func_74732_a() {
		return 1;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException {
		out.writeByte(field_74756_a);
	}

	@Override
	void func_74735_a(DataInput in, int depth) throws IOException {
		field_74756_a = in.readByte();
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagByte(func_74740_e(), field_74756_a);
	}

	/**
	 * Minecraft's class also mixes the value into hashCode; this stub overrides only equals.
	 */
	@Override
	public boolean equals(Object o) {
		return super.equals(o) && field_74756_a == ((NBTTagByte) o).field_74756_a;
	}

	@Override
	public String toString() {
		return "" + field_74756_a;
	}
}
