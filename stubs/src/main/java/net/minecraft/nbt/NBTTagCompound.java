/* Stand-in for net.minecraft.nbt.NBTTagCompound (Minecraft 1.6.4): named tags by key; missing keys read as 0/""/empty. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

	public NBTTagCompound() {
		super("");
	}

	public NBTTagCompound(String name) {
		super(name);
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException {
		for (NBTBase tag : tagMap.values())
			NBTBase.func_74731_a(tag, out);
		out.writeByte(0);
	}

	@Override
	void func_74735_a(DataInput in, int depth) throws IOException {
		tagMap.clear();
		NBTBase tag;
		while ((tag = NBTBase.read(in, depth + 1)).func_74732_a() != 0)
			tagMap.put(tag.func_74740_e(), tag);
	}

	public void func_74782_a(String key, NBTBase tag) {
		tagMap.put(key, tag.func_74738_o(key));
	}

	public void func_74774_a(String key, byte v) { tagMap.put(key, new NBTTagByte(key, v)); }
	public void func_74777_a(String key, short v) { tagMap.put(key, new NBTTagShort(key, v)); }
	public void func_74768_a(String key, int v) { tagMap.put(key, new NBTTagInt(key, v)); }
	public void func_74776_a(String key, float v) { tagMap.put(key, new NBTTagFloat(key, v)); }
	public void func_74780_a(String key, double v) { tagMap.put(key, new NBTTagDouble(key, v)); }
	public void func_74778_a(String key, String v) { tagMap.put(key, new NBTTagString(key, v)); }
	public void func_74783_a(String key, int[] v) { tagMap.put(key, new NBTTagIntArray(key, v)); }
	public void func_74766_a(String key, NBTTagCompound v) { tagMap.put(key, v.func_74738_o(key)); }
	public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }

	/** hasKey */
	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	/**
	 * A key that holds another tag type throws a bare ClassCastException in this stub, while
	 * Minecraft catches it and throws a ReportedException with a crash report; the same holds for
	 * every typed getter below.
	 */
	public byte func_74771_c(String key) {
		return tagMap.containsKey(key) ? ((NBTTagByte) tagMap.get(key)).field_74756_a : 0;
	}

	public short func_74765_d(String key) {
		return tagMap.containsKey(key) ? ((NBTTagShort) tagMap.get(key)).field_74752_a : 0;
	}

	public int func_74762_e(String key) {
		return tagMap.containsKey(key) ? ((NBTTagInt) tagMap.get(key)).field_74748_a : 0;
	}

	public float func_74760_g(String key) {
		return tagMap.containsKey(key) ? ((NBTTagFloat) tagMap.get(key)).field_74750_a : 0F;
	}

	public double func_74769_h(String key) {
		return tagMap.containsKey(key) ? ((NBTTagDouble) tagMap.get(key)).field_74755_a : 0D;
	}

	public String func_74779_i(String key) {
		return tagMap.containsKey(key) ? ((NBTTagString) tagMap.get(key)).field_74751_a : "";
	}

	public int[] func_74759_k(String key) {
		return tagMap.containsKey(key) ? ((NBTTagIntArray) tagMap.get(key)).field_74749_a : new int[0];
	}

	public NBTTagCompound func_74775_l(String key) {
		return tagMap.containsKey(key) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound(key);
	}

	public NBTTagList func_74761_m(String key) {
		return tagMap.containsKey(key) ? (NBTTagList) tagMap.get(key) : new NBTTagList(key);
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound(func_74740_e());
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet())
			copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && tagMap.equals(((NBTTagCompound) o).tagMap);
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ tagMap.hashCode();
	}

	@Override
	public String toString() {
		return tagMap.toString();
	}
}
