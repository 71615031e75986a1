/*
 * Stand-in for net.minecraft.client.gui.GuiScreen: a screen with its buttons; clicks reach the button under the
 * mouse, Escape closes the screen.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {
	/** mc */
	public Minecraft field_73882_e;
	/** width, height */
	public int field_73880_f;
	public int field_73881_g;
	/** buttonList */
	public List field_73887_h = new ArrayList();
	/** fontRenderer */
	public FontRenderer field_73886_k;
	/** the button pressed and not yet released */
	private GuiButton selectedButton;

	/** drawScreen */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (Object button : field_73887_h)
			((GuiButton) button).func_73737_a(field_73882_e, mouseX, mouseY);
	}

	/** keyTyped: Escape closes the screen */
	protected void func_73869_a(char typedChar, int keyCode) {
		if (keyCode == 1)
			field_73882_e.func_71373_a(null);
	}

	/** mouseClicked: a left click on an enabled, visible button performs its action */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton != 0)
			return;
		for (Object element : new ArrayList(field_73887_h)) {
			GuiButton button = (GuiButton) element;
			if (button.func_73736_c(field_73882_e, mouseX, mouseY)) {
				selectedButton = button;
				func_73875_a(button);
			}
		}
	}

	/** mouseMovedOrUp: releasing the left button releases the pressed button */
	protected void func_73879_b(int mouseX, int mouseY, int which) {
		if (selectedButton != null && which == 0) {
			selectedButton.func_73740_a(mouseX, mouseY);
			selectedButton = null;
		}
	}

	/** actionPerformed */
	protected void func_73875_a(GuiButton button) {
	}

	/** setWorldAndResolution: takes the client, size and font, clears the buttons and calls initGui */
	public void func_73872_a(Minecraft mc, int width, int height) {
		field_73882_e = mc;
		field_73886_k = mc.field_71466_p;
		field_73880_f = width;
		field_73881_g = height;
		field_73887_h.clear();
		func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_() {
	}

	/** updateScreen */
	public void func_73876_c() {
	}

	/** onGuiClosed */
	public void func_73874_b() {
	}

	/** drawDefaultBackground */
	public void func_73873_v_() {
	}

	/** isShiftKeyDown */
	public static boolean func_73877_p() {
		return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
	}
}
