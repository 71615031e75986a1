/* Stand-in for net.minecraft.nbt.NBTTagIntArray (Minecraft 1.6.4). */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Unlike Minecraft's class, whose toString gives the array length, this stub adds no toString.
 */
public class NBTTagIntArray extends NBTBase {
	public int[] field_74749_a;

	public NBTTagIntArray(String name) {
		super(name);
	}

	public NBTTagIntArray(String name, int[] value) {
		super(name);
		field_74749_a = value;
	}

	@Override
	public byte func_74732_a() {
		return 11;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(field_74749_a.length);
		for (int v : field_74749_a)
			out.writeInt(v);
	}

	@Override
	void func_74735_a(DataInput in, int depth) throws IOException {
		field_74749_a = new int[in.readInt()];
		for (int i = 0; i < field_74749_a.length; i++)
			field_74749_a[i] = in.readInt();
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagIntArray(func_74740_e(), field_74749_a == null ? null : field_74749_a.clone());
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Arrays.equals(field_74749_a, ((NBTTagIntArray) o).field_74749_a);
	}
}
