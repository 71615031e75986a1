/*
 * Stand-in for net.minecraft.client.resources.Language: one language by its code.
 */
package net.minecraft.client.resources;

public class Language {
	private final String code;

	public Language(String code) {
		this.code = code;
	}

	/** getLanguageCode */
	public String func_135034_a() {
		return code;
	}
}
