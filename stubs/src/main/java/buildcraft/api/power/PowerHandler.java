// Stand-in for buildcraft.api.power.PowerHandler (BuildCraft power API): stores MJ, takes what is offered within its
// limits and keeps it with the machine's NBT.
package buildcraft.api.power;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.ForgeDirection;

public final class PowerHandler {

	public static enum Type {
		ENGINE, MACHINE
	}

	/**
	 * The face other blocks offer energy to; all its limits are the handler's.
	 */
	public class PowerReceiver {

		public float getMinEnergyReceived() {
			return minEnergyReceived;
		}

		public float getMaxEnergyReceived() {
			return maxEnergyReceived;
		}

		/**
		 * Takes at most maxEnergyReceived of the offer and no more than fits in the store; an offer below
		 * minEnergyReceived is refused. Returns the amount taken.
		 */
		public float receiveEnergy(Type source, float quantity, ForgeDirection from) {
			if (quantity < minEnergyReceived)
				return 0;
			float used = Math.min(quantity, maxEnergyReceived);
			used = Math.min(used, maxEnergyStored - energyStored);
			if (used <= 0)
				return 0;
			energyStored += used;
			return used;
		}
	}

	private final PowerReceiver receiver = new PowerReceiver();
	private float minEnergyReceived;
	private float maxEnergyReceived;
	private float maxEnergyStored;
	private float energyStored;

	public PowerHandler(IPowerReceptor receptor, Type type) {
	}

	public void configure(float minEnergyReceived, float maxEnergyReceived, float activationEnergy, float maxStoredEnergy) {
		this.minEnergyReceived = minEnergyReceived;
		this.maxEnergyReceived = maxEnergyReceived;
		this.maxEnergyStored = maxStoredEnergy;
	}

	/** Perdition: the real handler loses energy over time as its machine ticks it; nothing here ticks the handler. */
	public void configurePowerPerdition(int powerLoss, int powerLossRegularity) {
	}

	public void addEnergy(float quantity) {
		setEnergy(energyStored + quantity);
	}

	public void setEnergy(float quantity) {
		energyStored = Math.max(0, Math.min(quantity, maxEnergyStored));
	}

	public float getEnergyStored() {
		return energyStored;
	}

	public float getMaxEnergyStored() {
		return maxEnergyStored;
	}

	public float getMinEnergyReceived() {
		return minEnergyReceived;
	}

	public float getMaxEnergyReceived() {
		return maxEnergyReceived;
	}

	public PowerReceiver getPowerReceiver() {
		return receiver;
	}

	public void writeToNBT(NBTTagCompound data) {
		writeToNBT(data, "powerProvider");
	}

	public void writeToNBT(NBTTagCompound data, String tag) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74776_a("storedEnergy", energyStored);
		data.func_74766_a(tag, nbt);
	}

	public void readFromNBT(NBTTagCompound data) {
		readFromNBT(data, "powerProvider");
	}

	public void readFromNBT(NBTTagCompound data, String tag) {
		setEnergy(data.func_74775_l(tag).func_74760_g("storedEnergy"));
	}
}
