/*
 * Stand-in for net.minecraft.client.gui.GuiNewChat: the chat box; printed lines are kept in order.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiNewChat extends Gui {
	/** Every line printed, oldest first. */
	public final List<String> chatLines = new ArrayList<String>();

	public GuiNewChat(Minecraft mc) {
	}

	/** printChatMessage */
	public void func_73765_a(String message) {
		chatLines.add(message);
	}
}
