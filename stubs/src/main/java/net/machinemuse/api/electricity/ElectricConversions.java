// Stand-in for net.machinemuse.api.electricity.ElectricConversions (Modular Powersuits): converts MJ to Muse energy at a
// fixed rate.
package net.machinemuse.api.electricity;

public final class ElectricConversions {

	public static final double MUSE_PER_MJ = 2.5;

	private ElectricConversions() {
	}

	public static double museEnergyFromMJ(double mj) {
		return mj * MUSE_PER_MJ;
	}
}
