// Stand-in for net.machinemuse.powersuits.item.ItemPowerArmorChestplate (Modular Powersuits): the power armor chestplate, an
// electric item.
package net.machinemuse.powersuits.item;

import net.machinemuse.api.electricity.MuseElectricItem;

public class ItemPowerArmorChestplate extends MuseElectricItem {

	public ItemPowerArmorChestplate(int id) {
		super(id);
	}
}
