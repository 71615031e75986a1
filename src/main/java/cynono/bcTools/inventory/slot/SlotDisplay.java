package cynono.bcTools.inventory.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Slot that only shows a stack. Items are never put in or taken out; clicks on it reach
 * ContainerBCT.displaySlotClick, which changes the shown stack when the slot is changeable.
 */
public class SlotDisplay extends Slot {

	private boolean changeable = false;
	private boolean canPutStack = false;

	public SlotDisplay(IInventory inventory, int id, int x, int y) {
		super(inventory, id, x, y);
	}

	public SlotDisplay setChangeable(boolean changeable) {
		this.changeable = changeable;
		return this;
	}

	/**
	 * With true, a click shows the clicked stack with its size; with false, a single item of it.
	 */
	public SlotDisplay setCanPutStack(boolean canPutStack) {
		this.canPutStack = canPutStack;
		return this;
	}

	public boolean isChangeable() {
		return changeable;
	}

	public boolean canPutStack() {
		return canPutStack;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}

	@Override
	public boolean func_82869_a(EntityPlayer player) {
		return false;
	}
}
