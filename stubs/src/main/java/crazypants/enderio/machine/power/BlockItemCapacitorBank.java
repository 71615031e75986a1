// Stand-in for crazypants.enderio.machine.power.BlockItemCapacitorBank (EnderIO): the capacitor bank as an item; the
// mod keeps its charge in the stack's NBT itself.
package crazypants.enderio.machine.power;

import net.minecraft.item.Item;

public class BlockItemCapacitorBank extends Item {

	public BlockItemCapacitorBank(int id) {
		super(id);
	}
}
