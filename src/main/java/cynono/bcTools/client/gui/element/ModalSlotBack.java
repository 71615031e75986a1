/*
 * Holds a slot rectangle's position, size and optional tooltip strings, and draws it as a plain
 * slot through GuiElementHelper.drawSlot.
 */
package cynono.bcTools.client.gui.element;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;

@SideOnly(Side.CLIENT)
public class ModalSlotBack extends GuiScreen
{
	public int x,y,w,h;
	/**
	 * This stays null unless the varargs constructor is used.
	 */
	public String[] tooltip;
	
	public ModalSlotBack(int x, int y, int w, int h)
	{
		this.x=x;
		this.y=y;
		this.w=w;
		this.h=h;
	}
	
	public ModalSlotBack(int x, int y, int w, int h, String... tooltip)
	{
		this(x, y, w, h);
		this.tooltip= tooltip;
	}
	
	public void draw()
	{
		GuiElementHelper.drawSlot(x, y, w, h);
	}
}
