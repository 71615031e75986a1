/*
 * Pairs each lower-cased constant name with a PNG path under Textures.TRIGGER_PATH; icon stays
 * null until assigned.
 */
package cynono.bcTools.lib;

import net.minecraft.util.Icon;

public enum ExtraIcons
{
	BATTERY_FULL(Textures.TRIGGER_PATH);
	
	public final String name;
	public final String path;
	public Icon icon;
	
	private ExtraIcons(String path)
	{
		this.name = this.toString().toLowerCase();
		this.path = path + this.toString().toLowerCase() + ".png";
	}
}
