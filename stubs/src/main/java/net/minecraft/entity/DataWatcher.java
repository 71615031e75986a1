/* Stand-in for net.minecraft.entity.DataWatcher (Minecraft 1.6.4): an entity's synced values by id (0..31). */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
	private final Map<Integer, Object> watched = new HashMap<Integer, Object>();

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
		watched.put(id, value);
	}

	/** getWatchableObjectInt */
	public int func_75679_c(int id) {
		return (Integer) watched.get(id);
	}

	/** Stand-in helper: the entity tracker's part, every watched value copied to the client copy's watcher. */
	public void copyTo(DataWatcher other) {
		other.watched.putAll(watched);
	}
}
