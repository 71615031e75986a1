/* Stand-in for net.minecraft.nbt.NBTTagList (Minecraft 1.6.4): an ordered list of tags of one type. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType;

	public NBTTagList() {
		super("");
	}

	public NBTTagList(String name) {
		super(name);
	}

	/** appendTag */
	public void func_74742_a(NBTBase tag) {
		tagType = tag.func_74732_a();
		tagList.add(tag);
	}

	/** tagAt */
	public NBTBase func_74743_b(int index) {
		return tagList.get(index);
	}

	/** tagCount */
	public int func_74745_c() {
		return tagList.size();
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException {
		// Unlike Minecraft's writer, this one does not update tagType from the first element.
		out.writeByte(tagList.isEmpty() ? 1 : tagList.get(0).func_74732_a());
		out.writeInt(tagList.size());
		for (NBTBase tag : tagList)
			tag.func_74734_a(out);
	}

	@Override
	void func_74735_a(DataInput in, int depth) throws IOException {
		tagType = in.readByte();
		int n = in.readInt();
		tagList = new ArrayList<NBTBase>();
		for (int i = 0; i < n; i++) {
			NBTBase tag = NBTBase.func_74733_a(tagType, null);
			tag.func_74735_a(in, depth + 1);
			tagList.add(tag);
		}
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList(func_74740_e());
		copy.tagType = tagType;
		for (NBTBase tag : tagList)
			copy.tagList.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && tagList.equals(((NBTTagList) o).tagList);
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ tagList.hashCode();
	}

	@Override
	public String toString() {
		// This prints the elements themselves; Minecraft's list prints only the entry count and
		// the element type's name.
		return tagList.toString();
	}
}
