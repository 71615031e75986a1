/*
 * Stand-in for FML's LanguageRegistry (cpw.mods.fml.common.registry): translations per language. The stand-in
 * client runs in the default language, whose entries also go to net.minecraft.util.StatCollector's table.
 */
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.FMLLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class LanguageRegistry {
	public static final String DEFAULT_LANGUAGE = "en_US";
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();

	private final Map<String, Map<String, String>> languages = new HashMap<String, Map<String, String>>();

	public static LanguageRegistry instance() {
		return INSTANCE;
	}

	public void addStringLocalization(String key, String lang, String value) {
		Map<String, String> table = languages.get(lang);
		if (table == null)
			languages.put(lang, table = new HashMap<String, String>());
		table.put(key, value);
		if (DEFAULT_LANGUAGE.equals(lang))
			StatCollector.translations.put(key, value);
	}

	/** Loads a class-path file of key=value lines (or a Properties XML file) as the strings of lang. */
	public void loadLocalization(String localizationFile, String lang, boolean isXML) {
		Properties strings = new Properties();
		try (InputStream in = LanguageRegistry.class.getResourceAsStream(localizationFile)) {
			if (in == null)
				throw new IOException("not found");
			if (isXML)
				strings.loadFromXML(in);
			else
				strings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			FMLLog.getLogger().log(Level.SEVERE, "Unable to load localization from file " + localizationFile, e);
			return;
		}
		for (String key : strings.stringPropertyNames())
			addStringLocalization(key, lang, strings.getProperty(key));
	}

	/** The name of an ItemStack, Item or Block under its unlocalized name + ".name". */
	public void addNameForObject(Object obj, String lang, String name) {
		String key;
		if (obj instanceof ItemStack)
			key = ((ItemStack) obj).func_77973_b().func_77667_c((ItemStack) obj);
		else if (obj instanceof Item)
			key = ((Item) obj).func_77658_a();
		else
			key = ((Block) obj).func_71917_a();
		addStringLocalization(key + ".name", lang, name);
	}

	/** The translation in that language, else in the default language, else "". */
	public String getStringLocalization(String key, String lang) {
		Map<String, String> table = languages.get(lang);
		if (table != null && table.containsKey(key))
			return table.get(key);
		table = languages.get(DEFAULT_LANGUAGE);
		return table != null && table.containsKey(key) ? table.get(key) : "";
	}
}
