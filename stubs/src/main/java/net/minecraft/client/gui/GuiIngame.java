/*
 * Stand-in for net.minecraft.client.gui.GuiIngame: the in-game overlay, here only the chat it holds.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui {
	private final GuiNewChat chat;

	public GuiIngame(Minecraft mc) {
		chat = new GuiNewChat(mc);
	}

	/** getChatGUI */
	public GuiNewChat func_73827_b() {
		return chat;
	}
}
