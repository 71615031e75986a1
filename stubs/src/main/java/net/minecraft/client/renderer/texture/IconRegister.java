/*
 * Stand-in for net.minecraft.client.renderer.texture.IconRegister: where blocks and items register their icons.
 */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public interface IconRegister {
	/** registerIcon */
	Icon func_94245_a(String name);
}
