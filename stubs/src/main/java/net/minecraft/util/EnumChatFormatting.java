/* Stand-in for net.minecraft.util.EnumChatFormatting (Minecraft 1.6.4): the section-sign format codes. */
package net.minecraft.util;

public enum EnumChatFormatting {
	ITALIC('o');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
