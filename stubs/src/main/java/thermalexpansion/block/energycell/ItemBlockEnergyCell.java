// Stand-in for thermalexpansion.block.energycell.ItemBlockEnergyCell (Thermal Expansion): the energy cell as an item,
// holding up to 1,000,000 RF in its stack's NBT.
package thermalexpansion.block.energycell;

import thermalexpansion.item.ItemEnergyContainer;

public class ItemBlockEnergyCell extends ItemEnergyContainer {

	public ItemBlockEnergyCell(int id) {
		super(id, 1000000);
	}
}
