/* Stand-in for net.minecraft.nbt.NBTTagLong (Minecraft 1.6.4). */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase {
	public long field_74753_a;

	public NBTTagLong(String name) {
		super(name);
	}

	public NBTTagLong(String name, long value) {
		super(name);
		field_74753_a = value;
	}

	@Override
	public byte func_74732_a() {
		return 4;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException {
		out.writeLong(field_74753_a);
	}

	@Override
	void func_74735_a(DataInput in, int depth) throws IOException {
		field_74753_a = in.readLong();
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagLong(func_74740_e(), field_74753_a);
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && field_74753_a == ((NBTTagLong) o).field_74753_a;
	}

	@Override
	public String toString() {
		return "" + field_74753_a;
	}
}
