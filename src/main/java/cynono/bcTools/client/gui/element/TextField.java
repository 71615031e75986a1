/*
 * A text field whose content always starts with a fixed prefix. Setting text prepends defaultText,
 * getTextWithoutDefault strips it, and backspace stops at its end. Enter ends editing through
 * onEnter instead of reaching the parent, and position and size are kept in its own fields for the
 * hover test.
 */
package cynono.bcTools.client.gui.element;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class TextField extends GuiTextField
{
	public FontRenderer fontRenderer;
	/**
	 * These copies are set only by the constructor; isMouseHovering reads them, not the parent's
	 * values.
	 */
	public int xPosition = 0;
	public int yPosition = 0;
	public int width = 0;
	public int height = 0;
	
	String defaultText = "";
	public int defaultWordLength = 0;

	public List<String> tooltip;
	
	public TextField(FontRenderer fontRenderer, int posX, int posY, int width, int height)
	{
		super(fontRenderer, posX, posY, width, height);
		this.fontRenderer = fontRenderer;
		this.xPosition = posX;
		this.yPosition = posY;
		this.width = width;
		this.height = height;
	}

	public TextField(FontRenderer fontRenderer, int posX, int posY, int width, int height, String defaultText, int maxStringLength, List<String> tooltip)
	{
		this(fontRenderer, posX, posY, width, height);
		this.func_73794_g(7368816);
		this.func_73786_a(true);
		this.func_73804_f(maxStringLength);
		this.defaultText = defaultText;
		// defaultText must not be null here, because its length is taken directly.
		this.defaultWordLength = defaultText.length();
		
		this.tooltip = tooltip;
	}


	@Override
	public void func_73782_a(String text)
	{
		// Passing text that already contains the prefix stores the prefix twice.
		super.func_73782_a(defaultText + text);
	}

	public void setText(int value)
	{
		super.func_73782_a(defaultText+String.valueOf(value));
	}
	
	public String getTextWithoutDefault()
	{
		// Drops as many leading characters as the prefix has, so it assumes the prefix is still in
		// place.
		return func_73781_b().substring(defaultText.length());
	}
	
	@Override
	public boolean func_73802_a(char typedChar, int keyCode)
	{
		// the default prefix cannot be deleted with backspace
		if(keyCode == Keyboard.KEY_BACK && func_73799_h() <= defaultWordLength)
			return false;
		
		if(keyCode == Keyboard.KEY_RETURN)
		{
			onEnter();
			return true;
		}
		
		// Any other key goes to the parent and is reported as handled whatever the parent returns.
		super.func_73802_a(typedChar, keyCode);
		return true;
	}

	public void onEnter()
	{
		// Passes false to func_73796_b; a subclass can override onEnter for other behaviour.
		this.func_73796_b(false);
	}
	
	public boolean isMouseHovering(int mouseX, int mouseY)
	{
        // Uses the same half-open bounds as Button.isHovering and also requires func_73778_q to be
        // true.
        return mouseX >= this.xPosition && mouseY >= this.yPosition
                && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height && this.func_73778_q();
	}
}
