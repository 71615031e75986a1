/*
 * Stand-in for net.minecraft.client.gui.FontRenderer: every char is 6 px wide; drawing does nothing but answers the
 * width drawn; drawString records the text and where the GL matrix puts it.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class FontRenderer {
	/** FONT_HEIGHT */
	public int field_78288_b = 9;

	/** getStringWidth */
	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	/** The text drawString drew last, and where the GL matrix put its origin. */
	public String lastDrawn;
	public float[] lastDrawnAt;

	/** drawString: answers the x after the text */
	public int func_78276_b(String text, int x, int y, int color) {
		lastDrawn = text;
		lastDrawnAt = GL11.origin();
		return x + func_78256_a(text);
	}

	/** drawStringWithShadow */
	public int func_78261_a(String text, int x, int y, int color) {
		return x + func_78256_a(text);
	}

	/** drawString, with or without shadow */
	public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
		return x + func_78256_a(text);
	}

	/** drawSplitString */
	public void func_78279_b(String text, int x, int y, int wrapWidth, int color) {
		for (String line : func_78271_c(text, wrapWidth)) {
			func_78276_b(line, x, y, color);
			y += field_78288_b;
		}
	}

	/** listFormattedStringToWidth: the text cut into lines no wider than width, at spaces where it can be. */
	public List<String> func_78271_c(String text, int width) {
		List<String> lines = new ArrayList<String>();
		int max = Math.max(1, width / 6);
		for (String part : text.split("\n", -1)) {
			while (part.length() > max) {
				int cut = part.lastIndexOf(' ', max);
				if (cut <= 0) {
					lines.add(part.substring(0, max));
					part = part.substring(max);
				} else {
					lines.add(part.substring(0, cut));
					part = part.substring(cut + 1);
				}
			}
			lines.add(part);
		}
		return lines;
	}
}
