/* Stand-in for net.minecraft.nbt.NBTBase (Minecraft 1.6.4): a named tag that writes and reads itself. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	private String name;

	protected NBTBase(String name) {
		this.name = name == null ? "" : name;
	}

	public abstract byte func_74732_a();

	abstract void func_74734_a(DataOutput out) throws IOException;

	abstract void func_74735_a(DataInput in, int depth) throws IOException;

	public abstract NBTBase func_74737_b();

	public String func_74740_e() {
		return name;
	}

	public NBTBase func_74738_o(String name) {
		this.name = name == null ? "" : name;
		return this;
	}

	public static NBTBase func_74733_a(byte id, String name) {
		switch (id) {
		case 0: return new NBTTagEnd();
		case 1: return new NBTTagByte(name);
		case 2: return new NBTTagShort(name);
		case 3: return new NBTTagInt(name);
		case 5: return new NBTTagFloat(name);
		case 6: return new NBTTagDouble(name);
		case 8: return new NBTTagString(name);
		case 9: return new NBTTagList(name);
		case 10: return new NBTTagCompound(name);
		case 11: return new NBTTagIntArray(name);
		// This stub knows no long (4) or byte-array (7) tags, so those ids throw here, though
		// Minecraft reads both; Minecraft returns null for a truly unknown id.
		default: throw new IllegalArgumentException("Unknown tag type " + id);
		}
	}

	/** readNamedTag */
	public static NBTBase func_74739_b(DataInput in) throws IOException {
		return read(in, 0);
	}

	static NBTBase read(DataInput in, int depth) throws IOException {
		byte id = in.readByte();
		if (id == 0)
			return new NBTTagEnd();
		NBTBase tag = func_74733_a(id, in.readUTF());
		tag.func_74735_a(in, depth);
		return tag;
	}

	/** writeNamedTag */
	public static void func_74731_a(NBTBase tag, DataOutput out) throws IOException {
		out.writeByte(tag.func_74732_a());
		if (tag.func_74732_a() != 0) {
			out.writeUTF(tag.func_74740_e());
			tag.func_74734_a(out);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a() && ((NBTBase) o).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode() ^ func_74732_a();
	}
}
