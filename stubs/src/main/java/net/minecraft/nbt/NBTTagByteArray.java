/* Stand-in for net.minecraft.nbt.NBTTagByteArray (Minecraft 1.6.4). */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
	public byte[] field_74754_a;

	public NBTTagByteArray(String name) {
		super(name);
	}

	public NBTTagByteArray(String name, byte[] value) {
		super(name);
		field_74754_a = value;
	}

	@Override
	public byte func_74732_a() {
		return 7;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(field_74754_a.length);
		for (byte v : field_74754_a)
			out.write(v);
	}

	@Override
	void func_74735_a(DataInput in, int depth) throws IOException {
		field_74754_a = new byte[in.readInt()];
		for (int i = 0; i < field_74754_a.length; i++)
			field_74754_a[i] = in.readByte();
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagByteArray(func_74740_e(), field_74754_a == null ? null : field_74754_a.clone());
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Arrays.equals(field_74754_a, ((NBTTagByteArray) o).field_74754_a);
	}
}
