/*
 * Stand-in for net.minecraft.client.audio.SoundManager: keeps the names of the sounds added; adding a sound whose file
 * assets/<domain>/sound(s)/<path> is not on the class path fails.
 */
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
	/** The sounds added, in order. */
	public final List<String> sounds = new ArrayList<String>();

	/** addSound: "domain:path" (domain "minecraft" when none is given) */
	public void func_77372_a(String name) {
		int colon = name.indexOf(':');
		String domain = colon < 0 ? "minecraft" : name.substring(0, colon);
		String path = name.substring(colon + 1);
		ClassLoader loader = SoundManager.class.getClassLoader();
		if (loader.getResource("assets/" + domain + "/sound/" + path) == null
				&& loader.getResource("assets/" + domain + "/sounds/" + path) == null)
			throw new IllegalArgumentException("No sound file for " + name);
		sounds.add(name);
	}
}
