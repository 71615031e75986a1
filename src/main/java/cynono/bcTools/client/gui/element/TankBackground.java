/*
 * Draws a slot box with horizontal marker lines: one at mid height always, and for boxes at least
 * 40 high, further lines every h/8 pixels.
 */
package cynono.bcTools.client.gui.element;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TankBackground extends ModalSlotBack
{
	public TankBackground(int x, int y, int w, int h)
	{
		super(x, y, w, h);
	}
	
	@Override
	public void draw()
	{
		super.draw();
		drawIndicators();
	}
	
	public void drawIndicators()
	{
		final int indicatorColor = 0xff972015;
		int middle = h/2;
		
		func_73734_a(x+1, y+middle,   x+w-1, y+middle+1 , indicatorColor);
		
		// Besides skipping small tanks, this keeps the step h/8 at 5 or more; a step of zero would
		// never end the loop.
		if(h < 40)
			return;
		
		// Marks within two pixels of the middle are skipped so they do not merge with the centre
		// line.
		for(int i=h/8; i< h; i+=h/8)
			if(i != middle && i != middle+1 && i != middle-1 && i != middle+2 && i != middle-2)
				func_73734_a(x+1, y+i-1,   x+w-1, y+i , indicatorColor);
	}
}
