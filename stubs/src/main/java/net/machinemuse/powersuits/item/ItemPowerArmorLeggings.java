// Stand-in for net.machinemuse.powersuits.item.ItemPowerArmorLeggings (Modular Powersuits): the power armor leggings, an
// electric item.
package net.machinemuse.powersuits.item;

import net.machinemuse.api.electricity.MuseElectricItem;

public class ItemPowerArmorLeggings extends MuseElectricItem {

	public ItemPowerArmorLeggings(int id) {
		super(id);
	}
}
