// Stand-in for net.machinemuse.powersuits.item.ItemPowerArmorHelmet (Modular Powersuits): the power armor helmet, an
// electric item.
package net.machinemuse.powersuits.item;

import net.machinemuse.api.electricity.MuseElectricItem;

public class ItemPowerArmorHelmet extends MuseElectricItem {

	public ItemPowerArmorHelmet(int id) {
		super(id);
	}
}
