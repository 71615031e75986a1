/* Stand-in for net.minecraft.util.StatCollector (Minecraft 1.6.4): the translation table (LanguageRegistry fills it). */
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class StatCollector {
	/** Key to translated text; the stand-in LanguageRegistry puts entries here. */
	public static final Map<String, String> translations = new HashMap<String, String>();

	/** translateToLocal: the text, or the key itself when none is known */
	public static String func_74838_a(String key) {
		String s = translations.get(key);
		return s == null ? key : s;
	}
}
