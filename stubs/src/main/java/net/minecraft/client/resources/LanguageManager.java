/*
 * Stand-in for net.minecraft.client.resources.LanguageManager: the language the client runs in, "en_US" here.
 */
package net.minecraft.client.resources;

public class LanguageManager {
	private Language current = new Language("en_US");

	/** getCurrentLanguage */
	public Language func_135041_c() {
		return current;
	}
}
