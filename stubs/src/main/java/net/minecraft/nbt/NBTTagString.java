/* Stand-in for net.minecraft.nbt.NBTTagString (Minecraft 1.6.4). */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
	public String field_74751_a = "";

	public NBTTagString(String name) {
		super(name);
	}

	public NBTTagString(String name, String value) {
		super(name);
		// A null value is stored as given here; Minecraft's constructor throws
		// IllegalArgumentException on null.
		field_74751_a = value;
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException {
		out.writeUTF(field_74751_a);
	}

	@Override
	void func_74735_a(DataInput in, int depth) throws IOException {
		field_74751_a = in.readUTF();
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagString(func_74740_e(), field_74751_a);
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && java.util.Objects.equals(field_74751_a, ((NBTTagString) o).field_74751_a);
	}

	@Override
	public String toString() {
		return field_74751_a;
	}
}
