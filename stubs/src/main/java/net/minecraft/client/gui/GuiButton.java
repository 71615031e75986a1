/*
 * Stand-in for net.minecraft.client.gui.GuiButton: a clickable rectangle with an id and a label.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	/** width, height */
	public int field_73747_a;
	public int field_73745_b;
	/** xPosition, yPosition */
	public int field_73746_c;
	public int field_73743_d;
	/** displayString */
	public String field_73744_e;
	/** id */
	public int field_73741_f;
	/** enabled */
	public boolean field_73742_g = true;
	/** visible (drawButton) */
	public boolean field_73748_h = true;
	/** hovered during the last draw */
	public boolean field_82253_i;

	public GuiButton(int id, int x, int y, int width, int height, String label) {
		field_73741_f = id;
		field_73746_c = x;
		field_73743_d = y;
		field_73747_a = width;
		field_73745_b = height;
		field_73744_e = label;
	}

	/** getHoverState: 0 disabled, 1 normal, 2 hovered */
	public int func_73738_a(boolean hovered) {
		if (!field_73742_g)
			return 0;
		return hovered ? 2 : 1;
	}

	/** drawButton */
	public void func_73737_a(Minecraft mc, int mouseX, int mouseY) {
		if (!field_73748_h)
			return;
		field_82253_i = isInside(mouseX, mouseY);
		func_73738_a(field_82253_i);
		func_73739_b(mc, mouseX, mouseY);
		func_73732_a(mc.field_71466_p, field_73744_e, field_73746_c + field_73747_a / 2, field_73743_d + (field_73745_b - 8) / 2, 14737632);
	}

	/** mouseDragged */
	protected void func_73739_b(Minecraft mc, int mouseX, int mouseY) {
	}

	/** mouseReleased */
	public void func_73740_a(int mouseX, int mouseY) {
	}

	/** mousePressed: true when the enabled, visible button is under the mouse */
	public boolean func_73736_c(Minecraft mc, int mouseX, int mouseY) {
		return field_73742_g && field_73748_h && isInside(mouseX, mouseY);
	}

	private boolean isInside(int mouseX, int mouseY) {
		return mouseX >= field_73746_c && mouseY >= field_73743_d && mouseX < field_73746_c + field_73747_a
				&& mouseY < field_73743_d + field_73745_b;
	}
}
