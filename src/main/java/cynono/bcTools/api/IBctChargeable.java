/*
 * Contract for items whose per-stack energy can be read and topped up.
 */
package cynono.bcTools.api;

import net.minecraft.item.ItemStack;

public interface IBctChargeable {
	
	public int getMaxEnergyStored(ItemStack item);
	public int getEnergyStored(ItemStack item);
	public boolean shouldCharge(ItemStack item);
	public void charge(ItemStack item, int amount);
	
}
