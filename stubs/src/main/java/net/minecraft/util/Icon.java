/* Stand-in for net.minecraft.util.Icon (Minecraft 1.6.4): a registered texture sprite. */
package net.minecraft.util;

public interface Icon {
	/** getIconName */
	String func_94215_i();
}
