/*
 * A horizontal slider built on Button: a one-pixel track across the middle plus a
 * regulatorWidth-wide knob drawn from the button texture. sliderValue runs from 0 to 1 and maps to
 * the knob's left edge. A press inside the bounds sets the value and starts dragging. Each draw
 * then moves the value with the mouse through func_73739_b, and func_73740_a ends the drag.
 */
package cynono.bcTools.client.gui.element;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class Regulator extends Button
{
	public float sliderValue;
	private int regulatorWidth;
	private boolean dragging;

	public Regulator(int id, int x, int y, int width, int height, int regulatorWidth, float sliderValue)
	{
		super(id, x, y, width, height, null);
		// The start value is kept within 0 to 1 by MathHelper.func_76131_a, matching the clamps
		// applied while dragging.
		this.sliderValue = MathHelper.func_76131_a(sliderValue, 0f, 1f);
		this.regulatorWidth = regulatorWidth;
	}

	public Regulator(int id, int x, int y, int width, int height, float sliderValue)
	{
		this(id, x, y, width, height, 8, sliderValue);
	}

	public Regulator(int id, int x, int y, int width, int height)
	{
		// With no value given, the knob starts at the right end.
		this(id, x, y, width, height, 1f);
	}

	@Override
	public int func_73738_a(boolean hovering)
	{
		// This is always row 1 of the texture, so the knob does not change when hovered.
		return 1;
	}

	@Override
	protected void func_73739_b(Minecraft minecraft, int mouseX, int mouseY)
	{
		if (dragging)
		{
			// Mouse x is measured from the knob centre at value 0 and divided by the travel width.
			// With x=10, width 100, knob 8 and mouse at 60 this gives (60-14)/92 = 0.5.
			sliderValue = (float) (mouseX - (field_73746_c + regulatorWidth / 2)) / (float) (field_73747_a - regulatorWidth);

			if (sliderValue < 0f)
			{
				sliderValue = 0f;
			}

			if (sliderValue > 1f)
			{
				sliderValue = 1f;
			}
		}
	}

	@Override
	public boolean func_73736_c(Minecraft minecraft, int x, int y)
	{
		// Only a press the parent accepts starts a drag; any other press also clears a drag left
		// over.
		if (super.func_73736_c(minecraft, x, y))
		{
			sliderValue = (float) (x - (field_73746_c + regulatorWidth / 2)) / (float) (field_73747_a - regulatorWidth);

			if (sliderValue < 0f)
			{
				sliderValue = 0f;
			}

			if (sliderValue > 1f)
			{
				sliderValue = 1f;
			}

			dragging = true;
			return true;
		}
		else
		{
			dragging = false;
			return false;
		}
	}

	@Override
	public void func_73737_a(Minecraft mc, int x, int y)
	{
		if (!field_73748_h)
		{
			return;
		}
		
		func_73734_a(field_73746_c, field_73743_d + field_73745_b / 2, field_73746_c + field_73747_a, field_73743_d + field_73745_b / 2 + 1, 0xff404040);//Slider
		

		isHovering = isHovering(x, y);
		
		int hoverState = func_73738_a(isHovering);
		int halfW = regulatorWidth / 2;
		int halfH = field_73745_b / 2;
		int w = regulatorWidth;
		
		
		mc.field_71446_o.func_110577_a(texturePath);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		
		
		
		// The knob's left edge is x plus value times travel: 10 + 0.5*92 = 56 in the example
		// above, which centres it on the mouse at 60. Its quadrants are cut as in Button but use
		// the knob's half width.
		func_73729_b(field_73746_c + (int) (sliderValue * (float) (field_73747_a - w)),
				field_73743_d,
				texOffsetX,
				texOffsetY + hoverState * btnHeight,
				halfW, halfH);
		
		func_73729_b(field_73746_c + (int) (sliderValue * (float) (field_73747_a - w)) + halfW,
				field_73743_d,
				texOffsetX + btnWidth - halfW,
				texOffsetY + hoverState * btnHeight,
				halfW, halfH);
		
		func_73729_b(field_73746_c + (int) (sliderValue * (float) (field_73747_a - w)),
				field_73743_d + halfH,
				texOffsetX,
				texOffsetY + hoverState * btnHeight + btnHeight - halfH,
				halfW, halfH);
		func_73729_b(field_73746_c + (int) (sliderValue * (float) (field_73747_a - w)) + halfW,
				field_73743_d + halfH,
				texOffsetX + btnWidth - halfW,
				texOffsetY + btnHeight - halfH + hoverState * btnHeight,
				halfW, halfH);
				
		
		// The value is updated from the mouse after the knob is drawn, so a drag shows up one
		// frame later.
		func_73739_b(mc, x, y);
	}
	
	@Override
	public void func_73740_a(int mouseX, int mouseY)
	{
		dragging = false;
	}
}
