/* Stand-in for net.minecraft.nbt.NBTTagShort (Minecraft 1.6.4). */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase {
	public short field_74752_a;

	public NBTTagShort(String name) {
		super(name);
	}

	public NBTTagShort(String name, short value) {
		super(name);
		field_74752_a = value;
	}

	@Override
	public byte func_74732_a() {
		return 2;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException {
		out.writeShort(field_74752_a);
	}

	@Override
	void func_74735_a(DataInput in, int depth) throws IOException {
		field_74752_a = in.readShort();
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagShort(func_74740_e(), field_74752_a);
	}

	/**
	 * Minecraft's class also mixes the value into hashCode; this stub overrides only equals.
	 */
	@Override
	public boolean equals(Object o) {
		return super.equals(o) && field_74752_a == ((NBTTagShort) o).field_74752_a;
	}

	@Override
	public String toString() {
		return "" + field_74752_a;
	}
}
