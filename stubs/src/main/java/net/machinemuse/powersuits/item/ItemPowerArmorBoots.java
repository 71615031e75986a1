// Stand-in for net.machinemuse.powersuits.item.ItemPowerArmorBoots (Modular Powersuits): the power armor boots, an
// electric item.
package net.machinemuse.powersuits.item;

import net.machinemuse.api.electricity.MuseElectricItem;

public class ItemPowerArmorBoots extends MuseElectricItem {

	public ItemPowerArmorBoots(int id) {
		super(id);
	}
}
