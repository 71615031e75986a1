/*
 * Contract for items that add tooltip lines, with a helper for the shift-for-details pattern.
 */
package cynono.bcTools.api;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.input.Keyboard;

public interface IDescripted {
	static final String defaultInfo = EnumChatFormatting.ITALIC + "Press Shift for more Information"; 
	public static final int shiftKey = Keyboard.KEY_LSHIFT;
	/**
	 * Polls the keyboard directly, so only the left shift key counts. A static interface method
	 * needs Java 8.
	 */
	public static boolean isShiftDown() {
		return Keyboard.isKeyDown(shiftKey);
	}
	public void addInformation(ItemStack itemStack, EntityPlayer	player, List list, boolean extraInfo);
	
	public String getDescription(ItemStack item);
	
}
