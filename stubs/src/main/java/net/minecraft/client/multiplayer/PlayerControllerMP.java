/*
 * Stand-in for net.minecraft.client.multiplayer.PlayerControllerMP: the client's actions sent to the server. A window
 * click reaches the server player's open container at once, as its packet would (dropped when there is no server
 * player).
 */
package net.minecraft.client.multiplayer;

import cpw.mods.fml.launcher.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerControllerMP {
	public PlayerControllerMP(Minecraft mc) {
	}

	/** windowClick: answers the server container's result */
	public ItemStack func_78753_a(int windowId, int slotId, int mouseButton, int mode, EntityPlayer player) {
		if (Host.serverPlayer == null)
			return null;
		return Host.serverPlayer.field_71070_bA.func_75144_a(slotId, mouseButton, mode, Host.serverPlayer);
	}
}
