package cynono.bcTools.lib;

import net.minecraft.util.ResourceLocation;

public enum ElementTexture
{
	SLOT(0, 61, 18, 18),
	SLOT_BIG(0, 141, 26, 26),
	SLOT_ENERGY_BAR(0, 80, 6, 60),
	ENERGY_BAR(6, 81, 4, 58),
	/**
	 * The two-argument form uses the GUI_ELEMENTS sheet with a 16x16 size.
	 */
	ENERGY_THUNDER(19, 80),
	ARROW_RIGHT(19, 96),
	ARROW_LEFT(51, 96),
	ARROW_PROGRESS(83, 80, 22, 16),
	LINE(19, 112),
	/**
	 * This element spans a whole 256x256 sheet of its own texture.
	 */
	CROSSHAIR(Textures.CROSSHAIR, 0, 0, 256, 256);
	
	private final ResourceLocation texture;
	private final int x, y, w, h;
	
	//Needs to be changed, if a changed texture dimension is ever needed
	private static final int DEFAULT_W = 16, DEFAULT_H = 16;
	
	private ElementTexture(ResourceLocation texture, int x, int y, int w, int h)
	{
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}
	
	private ElementTexture(int x, int y, int w, int h)
	{
		this(Textures.GUI_ELEMENTS, x, y, w, h);
	}
	
	/**
	 * DEFAULT_W and DEFAULT_H are compile-time constants, so they can be used here even though
	 * enum constants are built before other static fields.
	 */
	private ElementTexture(int x, int y)
	{
		//Default width/height is per default 16px (standard slot thing)
		this(x, y, DEFAULT_W, DEFAULT_H);
	}
	
	/**
	 * Returns Texture this Element is from
	 */
	public ResourceLocation getTexture()
	{
		return texture;
	}
	
	/**
	 * X position
	 */
	public int getX()
	{
		return x;
	}
	
	/**
	 * Y position
	 */
	public int getY()
	{
		return y;
	}
	
	/**
	 * Width of this element
	 */
	public int getW()
	{
		return w;
	}
	
	/**
	 * Height of this element
	 */
	public int getH()
	{
		return h;
	}
	
	/**
	 * Returns the alternative X position (for enabled,disabled)
	 */
	public int getAltX()
	{
		// For SLOT (x 0, width 18) this gives 18.
		return x + w;
	}
	
	/**
	 * Returns n-alternative X position (for levels,animation frames)
	 */
	public int getNAltX(int multiplier)
	{
		// Frames must sit side by side, each as wide as the element. For ARROW_PROGRESS, frame 2
		// starts at 83 + 22 * 2 = 127. A multiplier of 0 gives getX.
		return (w * multiplier) + x;
	}
}
