/* Stand-in for FML's Loader (cpw.mods.fml.common): knows which mods are loaded. */
package cpw.mods.fml.common;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class Loader {
	private static final Set<String> loadedMods = new LinkedHashSet<String>();

	/** The launcher (or a test) declares the mods present in this run. */
	public static void declareLoaded(String... modIds) {
		Collections.addAll(loadedMods, modIds);
	}

	public static Set<String> getLoadedMods() {
		return Collections.unmodifiableSet(loadedMods);
	}

	public static boolean isModLoaded(String modId) {
		return loadedMods.contains(modId);
	}
}
