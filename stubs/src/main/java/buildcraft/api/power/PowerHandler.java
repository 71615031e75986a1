// Stand-in for buildcraft.api.power.PowerHandler (BuildCraft power API): stores MJ, takes what is offered within its
// limits, hands energy out on use and loses energy over time (perdition).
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

	private final IPowerReceptor receptor;
	private final PowerReceiver receiver = new PowerReceiver();
	private float minEnergyReceived;
	private float maxEnergyReceived;
	private float activationEnergy;
	private float maxEnergyStored;
	private float energyStored;
	private int powerLoss;
	private int powerLossRegularity;
	private int ticksSinceLoss;

	public PowerHandler(IPowerReceptor receptor, Type type) {
		this.receptor = receptor;
	}

	public void configure(float minEnergyReceived, float maxEnergyReceived, float activationEnergy, float maxStoredEnergy) {
		this.minEnergyReceived = minEnergyReceived;
		this.maxEnergyReceived = maxEnergyReceived;
		this.activationEnergy = activationEnergy;
		this.maxEnergyStored = maxStoredEnergy;
	}

	/**
	 * update() takes powerLoss MJ from the store once every powerLossRegularity ticks.
	 */
	public void configurePowerPerdition(int powerLoss, int powerLossRegularity) {
		this.powerLoss = powerLoss;
		this.powerLossRegularity = powerLossRegularity;
	}

	/**
	 * One tick: applies perdition, then lets the receptor work once the store reaches the activation energy.
	 */
	public void update() {
		if (powerLoss > 0 && powerLossRegularity > 0 && ++ticksSinceLoss >= powerLossRegularity) {
			ticksSinceLoss = 0;
			setEnergy(energyStored - powerLoss);
		}
		if (energyStored > 0 && energyStored >= activationEnergy)
			receptor.doWork(this);
	}

	/**
	 * Returns what is taken: nothing when less than min is stored, else up to max.
	 */
	public float useEnergy(float min, float max, boolean doUse) {
		if (energyStored < min)
			return 0;
		float used = Math.min(max, energyStored);
		if (doUse)
			energyStored -= used;
		return used;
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
