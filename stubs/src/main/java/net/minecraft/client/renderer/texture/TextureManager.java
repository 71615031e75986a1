/*
 * Stand-in for net.minecraft.client.renderer.texture.TextureManager: binding a texture only records it.
 */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** The texture bound last. */
	public ResourceLocation boundTexture;

	/** bindTexture */
	public void func_110577_a(ResourceLocation texture) {
		boundTexture = texture;
	}
}
