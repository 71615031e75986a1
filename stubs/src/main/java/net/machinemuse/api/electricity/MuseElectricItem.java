// Stand-in for net.machinemuse.api.electricity.MuseElectricItem (Modular Powersuits): an item holding Muse energy in
// its stack's NBT, up to a fixed capacity.
package net.machinemuse.api.electricity;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class MuseElectricItem extends Item {

	public static final double MAX_ENERGY = 100000;
	private static final String ENERGY_NBT = "museEnergy";

	public MuseElectricItem(int id) {
		super(id);
	}

	public double getMaxEnergyStored(ItemStack stack) {
		return MAX_ENERGY;
	}

	public double getEnergyStored(ItemStack stack) {
		return tag(stack).func_74769_h(ENERGY_NBT);
	}

	/**
	 * Adds what fits below the capacity and returns that amount.
	 */
	public double giveEnergyTo(ItemStack stack, double energy) {
		double stored = getEnergyStored(stack);
		double given = Math.min(energy, getMaxEnergyStored(stack) - stored);
		tag(stack).func_74780_a(ENERGY_NBT, stored + given);
		return given;
	}

	private static NBTTagCompound tag(ItemStack stack) {
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}
}
