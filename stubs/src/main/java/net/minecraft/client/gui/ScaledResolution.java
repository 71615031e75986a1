/*
 * Stand-in for net.minecraft.client.gui.ScaledResolution: the GUI size for a display size, scaled by the largest factor
 * that keeps at least 320x240 (or by the GUI scale set).
 */
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution {
	private final int scaledWidth;
	private final int scaledHeight;

	public ScaledResolution(GameSettings settings, int width, int height) {
		int limit = settings.field_74335_Z == 0 ? 1000 : settings.field_74335_Z;
		int scale = 1;
		while (scale < limit && width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
			scale++;
		scaledWidth = (width + scale - 1) / scale;
		scaledHeight = (height + scale - 1) / scale;
	}

	/** getScaledWidth */
	public int func_78326_a() {
		return scaledWidth;
	}

	/** getScaledHeight */
	public int func_78328_b() {
		return scaledHeight;
	}
}
