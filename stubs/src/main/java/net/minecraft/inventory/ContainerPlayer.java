/* Stand-in for net.minecraft.inventory.ContainerPlayer (Minecraft 1.6.4): the player's own inventory view (4 armor, 27 main, 9 hotbar slots; no crafting grid). */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
	public ContainerPlayer(InventoryPlayer inv, boolean localWorld, EntityPlayer player) {
		for (int i = 0; i < 4; i++)
			func_75146_a(new Slot(inv, inv.func_70302_i_() - 1 - i, 8, 8 + i * 18));
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 9; c++)
				func_75146_a(new Slot(inv, c + (r + 1) * 9, 8 + c * 18, 84 + r * 18));
		for (int c = 0; c < 9; c++)
			func_75146_a(new Slot(inv, c, 8 + c * 18, 142));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}
}
