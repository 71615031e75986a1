// Stand-in for crazypants.enderio.machine.power.TileCapacitorBank (EnderIO): only the base capacitor that sets a
// capacitor bank's capacity.
package crazypants.enderio.machine.power;

public class TileCapacitorBank {

	public static class BasicCapacitor {

		private final int maxEnergyStored;

		public BasicCapacitor(int maxEnergyStored) {
			this.maxEnergyStored = maxEnergyStored;
		}

		public int getMaxEnergyStored() {
			return maxEnergyStored;
		}
	}

	static final BasicCapacitor BASE_CAP = new BasicCapacitor(100000);
}
