/*
 * Stand-in for net.minecraft.client.gui.inventory.GuiContainer: a screen over a Container, centred by its size; slot
 * clicks go to the server player's open container through the player controller.
 */
package net.minecraft.client.gui.inventory;

import java.util.List;

import cpw.mods.fml.launcher.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
	/** xSize, ySize */
	public int field_74194_b = 176;
	public int field_74195_c = 166;
	/** inventorySlots */
	public Container field_74193_d;
	/** guiLeft, guiTop */
	public int field_74198_m;
	public int field_74197_n;

	public GuiContainer(Container container) {
		field_74193_d = container;
	}

	/** initGui: the client player's open container becomes this one; the GUI is centred */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		if (field_73882_e.field_71439_g != null)
			field_73882_e.field_71439_g.field_71070_bA = field_74193_d;
		field_74198_m = (field_73880_f - field_74194_b) / 2;
		field_74197_n = (field_73881_g - field_74195_c) / 2;
	}

	/** drawScreen: background layer, buttons, then the foreground layer (GUI-relative) */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_73873_v_();
		func_74185_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_74189_g(mouseX, mouseY);
	}

	/** drawGuiContainerForegroundLayer */
	protected void func_74189_g(int mouseX, int mouseY) {
	}

	/** drawGuiContainerBackgroundLayer */
	protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);

	/** drawHoveringText */
	protected void func_102021_a(List lines, int x, int y) {
	}

	/** handleMouseClick: a slot's own number replaces the given id */
	protected void func_74191_a(Slot slot, int slotId, int mouseButton, int mode) {
		if (slot != null)
			slotId = slot.field_75222_d;
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71442_b.func_78753_a(field_74193_d.field_75152_c, slotId, mouseButton, mode, mc.field_71439_g);
	}

	/** keyTyped: Escape closes the container on the server, as the close-window packet does, then the screen */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		if (keyCode == 1) {
			if (Host.serverPlayer != null)
				Host.serverPlayer.func_71053_j();
			field_73882_e.func_71373_a(null);
		}
	}

	/** onGuiClosed: the client player's container closes */
	@Override
	public void func_73874_b() {
		if (field_73882_e.field_71439_g != null)
			field_73882_e.field_71439_g.func_71053_j();
	}
}
