/*
 * Stand-in for net.minecraft.client.gui.Gui: the drawing helpers of every screen element. Drawing does nothing here.
 */
package net.minecraft.client.gui;

public class Gui {
	/** zLevel, read by the mod through reflection */
	protected float field_73735_i;

	/** drawRect */
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
	}

	/** drawTexturedModalRect */
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}

	/** drawCenteredString */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, color);
	}
}
