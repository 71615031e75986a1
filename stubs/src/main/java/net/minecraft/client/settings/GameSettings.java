/*
 * Stand-in for net.minecraft.client.settings.GameSettings: the client options the mod reads and writes.
 */
package net.minecraft.client.settings;

public class GameSettings {
	/** fovSetting */
	public float field_74334_X = 0.0F;
	/** mouseSensitivity */
	public float field_74341_c = 0.5F;
	/** fancyGraphics */
	public boolean field_74347_j = true;
	/** guiScale (0 = auto) */
	public int field_74335_Z = 0;
}
