/*
 * Static drawing helpers for slot-style boxes and texture rectangles, callable without a Gui
 * instance. drawTextureRect reads the z level of whichever screen the client currently shows, so
 * its quads stack with that screen's own drawing. drawDefaultSlot binds the slot texture before
 * calling it, while the other slot methods build a bordered box from flat filled rectangles.
 */
package cynono.bcTools.client.gui.element;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.lib.ElementTexture;
import cynono.bcTools.util.ReflectionUtil;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiElementHelper extends GuiScreen
{
	public static float getZLevel()
	{
		// Reads the Gui field field_73735_i of the client's current screen (field_71462_r) by
		// reflection, because it cannot be reached from a static method.
		return (Float) ReflectionUtil.getPrivateValue(Gui.class, FMLClientHandler.instance().getClient().field_71462_r,
		        "field_73735_i");
	}
	
	/**
	 * Zeichnet ein TexturRechteck
	 * 
	 * @param x
	 *            x l:0 der Pixel Koordinate
	 * @param y
	 *            y o:0 der Pixel Koordinate
	 * @param tx
	 *            x l:0 der Pixel Koordinate auf die Textur bezogen
	 * @param ty
	 *            y o:0 der Pixel Koordinate auf die Textur bezogen
	 * @param w
	 *            Breite in Pixel
	 * @param h
	 *            Höhe in Pixel
	 */
	public static void drawTextureRect(int x, int y, int tx, int ty, int w, int h)
	{
		// The caller must bind the texture first, as drawDefaultSlot does; texture coordinates are
		// pixel offsets multiplied by scaleU and scaleV.
		float zLevel = getZLevel();
		float scaleU = 0.00390625F;
		float scaleV = 0.00390625F;

		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		// Vertices go bottom-left, bottom-right, top-right, top-left in screen space, each with
		// the matching corner of the texture region.
		tessellator.func_78374_a((double) (x + 0), (double) (y + h), (double) zLevel,
		        (double) ((float) (tx + 0) * scaleU), (double) ((float) (ty + h) * scaleV));
		tessellator.func_78374_a((double) (x + w), (double) (y + h), (double) zLevel,
		        (double) ((float) (tx + w) * scaleU), (double) ((float) (ty + h) * scaleV));
		tessellator.func_78374_a((double) (x + w), (double) (y + 0), (double) zLevel,
		        (double) ((float) (tx + w) * scaleU), (double) ((float) (ty + 0) * scaleV));
		tessellator.func_78374_a((double) (x + 0), (double) (y + 0), (double) zLevel,
		        (double) ((float) (tx + 0) * scaleU), (double) ((float) (ty + 0) * scaleV));
		tessellator.func_78381_a();
	}

	public static void drawSlotWithColor(int x, int y, int w, int h, int middle)
	{
		int borderDark = 0xff373737;
		int borderLight = 0xffffffff;
		int corner = 0xff8b8b8b;
		// The inner fill goes first, then dark top and left lines, then light right and bottom
		// lines over them, and last the two corner pixels. Later rectangles win where they
		// overlap, so the top-right pixel ends up with the corner colour.
		func_73734_a(x + 1, y + 1, x + w - 1, y + h - 1, middle);
		func_73734_a(x, y, x + w, y + 1, borderDark);
		func_73734_a(x, y, x + 1, y + h, borderDark);
		func_73734_a(x + w - 1, y, x + w, y + h, borderLight);
		func_73734_a(x, y + h - 1, x + w, y + h, borderLight);
		func_73734_a(x + w - 1, y, x + w, y + 1, corner);
		func_73734_a(x, y + h - 1, x + 1, y + h, corner);
	}

	public static void drawSlot(int x, int y, int w, int h)
	{
		int middle = 0xff8b8b8b;
		drawSlotWithColor(x, y, w, h, middle);
	}

	public static void drawDefaultSlot(int x, int y)
	{
		ElementTexture elementTexture = ElementTexture.SLOT;
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(elementTexture.getTexture());
		
		drawTextureRect(x, y, elementTexture.getX(), elementTexture.getY(), elementTexture.getW(), elementTexture.getH());
	}

	public static void drawDarkSlot(int x, int y)
	{
		// Fixed 18 by 18 size with a darker fill than drawSlot.
		drawSlotWithColor(x, y, 18, 18, 0xff747474);
	}
}
