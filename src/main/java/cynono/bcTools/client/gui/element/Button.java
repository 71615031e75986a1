/*
 * A GUI button whose face is cut from a btnWidth by btnHeight region of a texture sheet, with one
 * stacked row per hover state, drawn at any size by copying four corner quadrants. Constructors
 * chain down to the full one, filling in the GUI_ELEMENTS sheet at offset 0,0 with a 200 by 20
 * face, the current font size and empty tooltip lists. Drawing stores the mouse-inside result in
 * isHovering, then picks the texture row and label colour from it. Tooltip lists are only stored
 * here, and the setters return the button for chaining.
 */
package cynono.bcTools.client.gui.element;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.lib.Textures;
import cynono.bcTools.util.CollectionUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class Button extends GuiButton
{
	/**
	 * This is read from the running client when the object is created, so a Minecraft instance
	 * with its font renderer must exist before any button is built.
	 */
	public int fontSize = Minecraft.func_71410_x().field_71466_p.field_78288_b;
	public int btnHeight = 20;
	public int btnWidth = 200;
	public int texOffsetX = 0;
	public int texOffsetY = 0;

	public ResourceLocation texturePath;
	public boolean isHovering = false;

	public List<String> tooltip;
	public List<String> alternativeTooltip;
	
	public Button(int id, int x, int y, int offsetX, int offsetY, int buttonW, int buttonH,
	        ResourceLocation texturePath, int w, int h, String content, int fontSize, List<String> toolTip, List<String> alternativeTooltip)
	{
		super(id, x, y, w, h, content);
		this.texturePath = texturePath;
		this.texOffsetX = offsetX;
		this.texOffsetY = offsetY;
		this.fontSize = fontSize;
		this.tooltip = toolTip;
		this.alternativeTooltip = alternativeTooltip;
		
		this.btnWidth = buttonW;
		this.btnHeight = buttonH;
	}

	public Button(int id, int x, int y, int w, int h, String content, int fontSize, List<String> toolTip)
	{
		this(id, x, y, 0, 0, 200, 20, Textures.GUI_ELEMENTS, w, h, content, fontSize, toolTip, new ArrayList<String>());
	}

	public Button(int id, int x, int y, int w, int h, String content, int fontSize)
	{
		this(id, x, y, w, h, content, fontSize, new ArrayList<String>());
	}

	public Button(int id, int x, int y, int w, int h, String content)
	{
		this(id, x, y, w, h, content, Minecraft.func_71410_x().field_71466_p.field_78288_b);
	}

	public void func_73737_a(Minecraft mc, int x, int y)
	{
		if (!this.field_73748_h)
		{
			return;
		}
		FontRenderer fontRenderer = mc.field_71466_p;
		mc.field_71446_o.func_110577_a(this.texturePath);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		// Stored in the public field so other code can read the last hover result after drawing.
		isHovering = isHovering(x, y);
		
		// This is a row index into the texture; each row starts btnHeight pixels below the
		// previous one.
		int hoverState = func_73738_a(isHovering);
		

		int halfW = this.field_73747_a / 2;
		int halfH = this.field_73745_b / 2;

		// Left halves come from the face's left edge and right halves from its right edge; top
		// halves come from the row top and bottom halves from the row bottom. This keeps all
		// borders for any size no larger than the face. With width 60, height 20, default face and
		// row 1, the sources are (0,20), (170,20), (0,30) and (170,30).
		func_73729_b(this.field_73746_c, this.field_73743_d, this.texOffsetX, this.texOffsetY + hoverState * this.btnHeight,
		        halfW, halfH);
		func_73729_b(this.field_73746_c + halfW, this.field_73743_d,
		        this.texOffsetX + this.btnWidth - halfW, this.texOffsetY + hoverState * this.btnHeight, halfW, halfH);
		func_73729_b(this.field_73746_c, this.field_73743_d + halfH, this.texOffsetX,
		        this.texOffsetY + hoverState * this.btnHeight + this.btnHeight - halfH, halfW, halfH);
		func_73729_b(this.field_73746_c + halfW, this.field_73743_d + halfH, this.texOffsetX
		        + this.btnWidth - halfW, this.texOffsetY + this.btnHeight - halfH + hoverState * this.btnHeight, halfW, halfH);

		func_73739_b(mc, x, y);
		// There are three label colours: the default, one for when field_73742_g is false (this
		// takes precedence over hovering), and one for hovering.
		int textColor = 14737632;

		if (!field_73742_g)
		{
			textColor = -6250336;
		}
		else if (isHovering)
		{
			textColor = 16777120;
		}

		// The font size is swapped in only for this label and put back afterwards, so other text
		// drawn with the shared renderer keeps its own size.
		int oldFont = fontRenderer.field_78288_b;
		fontRenderer.field_78288_b = fontSize;
		// The label is centred horizontally and placed (height - 8) / 2 below the top, which is 6
		// for a 20-high button.
		func_73732_a(fontRenderer, field_73744_e, this.field_73746_c + this.field_73747_a / 2, this.field_73743_d
		        + (this.field_73745_b - 8) / 2, textColor);
		fontRenderer.field_78288_b = oldFont;
		
		func_73739_b(mc, x, y);
	}
	
	
	/**
	 * Bounds are half-open: with x=10 and width 60, columns 10 to 69 count as inside and 70 does
	 * not.
	 */
	public boolean isHovering(int x, int y)
	{
		return x >= this.field_73746_c && y >= this.field_73743_d && x < this.field_73746_c
		        + this.field_73747_a && y < this.field_73743_d + this.field_73745_b;
	}
	
	public Button setTooltip(List<String> text)
	{
		this.tooltip = text;
		return this;
	}
	
	/**
	 * The varargs form converts the strings to a list with CollectionUtil and delegates to the
	 * list setter.
	 */
	public Button setTooltip(String... text)
	{
		return this.setTooltip(CollectionUtil.toList(text));
	}
	
	public Button setAlternativeTooltip(List<String> text)
	{
		this.alternativeTooltip = text;
		return this;
	}
	
	public Button setAlternativeTooltip(String... text)
	{
		return this.setAlternativeTooltip(CollectionUtil.toList(text));
	}
}
