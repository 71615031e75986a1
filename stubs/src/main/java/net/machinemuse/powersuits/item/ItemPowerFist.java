// Stand-in for net.machinemuse.powersuits.item.ItemPowerFist (Modular Powersuits): the power fist, an electric item.
package net.machinemuse.powersuits.item;

import net.machinemuse.api.electricity.MuseElectricItem;

public class ItemPowerFist extends MuseElectricItem {

	public ItemPowerFist(int id) {
		super(id);
	}
}
