/* Stand-in for net.minecraft.entity.DataWatcher (Minecraft 1.6.4): an entity's synced values by id (0..31). */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
	private final Map<Integer, Object> watched = new HashMap<Integer, Object>();
	private boolean changed;

	/** addObject */
	public void func_75682_a(int id, Object value) {
		if (id > 31)
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
		if (watched.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		watched.put(id, value);
	}

	/** updateObject */
	public void func_75692_b(int id, Object value) {
		if (!watched.containsKey(id))
			throw new IllegalArgumentException("No data value with id " + id);
		if (!value.equals(watched.get(id))) {
			watched.put(id, value);
			changed = true;
		}
	}

	/** getWatchableObjectByte */
	public byte func_75683_a(int id) {
		return (Byte) watched.get(id);
	}

	/** getWatchableObjectShort */
	public short func_75693_b(int id) {
		return (Short) watched.get(id);
	}

	/** getWatchableObjectInt */
	public int func_75679_c(int id) {
		return (Integer) watched.get(id);
	}

	/** getWatchableObjectFloat */
	public float func_111145_d(int id) {
		return (Float) watched.get(id);
	}

	/** getWatchableObjectString */
	public String func_75681_e(int id) {
		return (String) watched.get(id);
	}

	/** hasChanges */
	public boolean func_75684_a() {
		return changed;
	}
}
