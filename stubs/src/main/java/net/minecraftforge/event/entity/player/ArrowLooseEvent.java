/* Stand-in for Forge's ArrowLooseEvent (net.minecraftforge.event.entity.player): a bow is let go; listeners may change the charge or cancel. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.Event;

public class ArrowLooseEvent extends Event {
	public final ItemStack bow;
	public int charge;

	public ArrowLooseEvent(EntityPlayer player, ItemStack bow, int charge) {
		this.bow = bow;
		this.charge = charge;
	}
}
