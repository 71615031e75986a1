/*
 * Stand-in for net.minecraft.client.renderer.texture.TextureAtlasSprite: a plain Icon that knows its name.
 */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public class TextureAtlasSprite implements Icon {
	private final String name;

	public TextureAtlasSprite(String name) {
		this.name = name;
	}

	/** getIconName */
	@Override
	public String func_94215_i() {
		return name;
	}
}
