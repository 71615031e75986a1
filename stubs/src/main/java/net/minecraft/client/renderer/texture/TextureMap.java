/*
 * Stand-in for net.minecraft.client.renderer.texture.TextureMap: a texture atlas (0 blocks, 1 items) keeping one icon
 * per registered name.
 */
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Icon;
import net.minecraft.util.ResourceLocation;

/**
 * Icon atlas; this stub ignores the constructor's basePath, which Minecraft uses as its texture
 * folder.
 */
public class TextureMap implements IconRegister {
	/** locationItemsTexture */
	public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");

	/** textureType */
	public final int field_94255_a;
	/** mapRegisteredSprites */
	public final Map<String, TextureAtlasSprite> field_110574_e = new HashMap<String, TextureAtlasSprite>();

	public TextureMap(int textureType, String basePath) {
		field_94255_a = textureType;
	}

	/** textureType */
	public int func_130086_a() {
		return field_94255_a;
	}

	@Override
	public Icon func_94245_a(String name) {
		TextureAtlasSprite sprite = field_110574_e.get(name);
		if (sprite == null) {
			sprite = new TextureAtlasSprite(name);
			field_110574_e.put(name, sprite);
		}
		return sprite;
	}
}
