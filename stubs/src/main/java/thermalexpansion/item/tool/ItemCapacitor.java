// Stand-in for thermalexpansion.item.tool.ItemCapacitor (Thermal Expansion): the capacitor, an item holding up to
// 100,000 RF in its stack's NBT.
package thermalexpansion.item.tool;

import thermalexpansion.item.ItemEnergyContainer;

public class ItemCapacitor extends ItemEnergyContainer {

	public ItemCapacitor(int id) {
		super(id, 100000);
	}
}
