// Stand-in for the RF-holding item behaviour that Thermal Expansion's ItemCapacitor and ItemBlockEnergyCell share:
// RF kept in the stack's NBT up to a fixed capacity.
package thermalexpansion.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class ItemEnergyContainer extends Item {

	private static final String ENERGY_NBT = "Energy";

	private final int capacity;

	protected ItemEnergyContainer(int id, int capacity) {
		super(id);
		this.capacity = capacity;
	}

	public int getMaxEnergyStored(ItemStack stack) {
		return capacity;
	}

	public int getEnergyStored(ItemStack stack) {
		return tag(stack).func_74762_e(ENERGY_NBT);
	}

	/**
	 * Takes what fits below the capacity; with simulate the stack is left as it was. Returns the amount taken.
	 */
	public int receiveEnergy(ItemStack stack, int maxReceive, boolean simulate) {
		int stored = getEnergyStored(stack);
		int received = Math.min(maxReceive, capacity - stored);
		if (!simulate)
			tag(stack).func_74768_a(ENERGY_NBT, stored + received);
		return received;
	}

	/**
	 * Gives what is stored, up to maxExtract; with simulate the stack is left as it was. Returns the amount given.
	 */
	public int extractEnergy(ItemStack stack, int maxExtract, boolean simulate) {
		int stored = getEnergyStored(stack);
		int extracted = Math.min(maxExtract, stored);
		if (!simulate)
			tag(stack).func_74768_a(ENERGY_NBT, stored - extracted);
		return extracted;
	}

	private static NBTTagCompound tag(ItemStack stack) {
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}
}
