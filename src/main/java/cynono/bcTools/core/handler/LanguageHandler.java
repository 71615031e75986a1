package cynono.bcTools.core.handler;

import cpw.mods.fml.common.registry.LanguageRegistry;

import cynono.bcTools.BCTools;
import cynono.bcTools.lib.Ref;

/**
 * Loads the mod's lang files into FML's LanguageRegistry and looks up the LangKey strings there.
 */
public class LanguageHandler
{
	/**
	 * Loads folder + lang + ".lang" (key=value lines) from the jar as the strings of lang.
	 */
	public static void addLocalization(String folder, String lang)
	{
		LanguageRegistry.instance().loadLocalization(folder + lang + ".lang", lang, false);
	}
	
	/**
	 * The string for key in the current language (the registry falls back to the default
	 * language), or the key itself when there is none.
	 */
	public static String get(String key)
	{
		String value = LanguageRegistry.instance().getStringLocalization(key, getCurrentLanguage());
		return value.isEmpty() ? key : value;
	}
	
	/**
	 * The client's language; the default language where there is none (server).
	 */
	public static String getCurrentLanguage()
	{
		String lang = BCTools.proxy.getCurrentLanguage();
		return lang == null ? Ref.DEFAULT_LANGUAGE : lang;
	}
}
