package cynono.bcTools.inventory;

import cynono.bcTools.inventory.slot.SlotDisplay;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Base container. The own slots come first and the player inventory, added by
 * addDefaultPlayerInv, last. Negative slot ids other than -999 (click outside) are signals the
 * screens send; they go to handleOddClick. Clicks on a SlotDisplay go to displaySlotClick.
 */
public abstract class ContainerBCT extends Container {

	/**
	 * The inventory the player must still be allowed to use, or null for containers made for a
	 * player only.
	 */
	private final IInventory tile;
	/**
	 * Index of the first player inventory slot, -1 while there is none.
	 */
	private int playerInvStart = -1;

	/**
	 * invSize is the size of the shown inventory. Shift-clicks are not bound to it: every slot
	 * added before the player inventory counts as an own slot.
	 */
	public ContainerBCT(EntityPlayer player, int invSize) {
		tile = null;
	}

	public ContainerBCT(IInventory tile, int invSize) {
		this.tile = tile;
	}

	/**
	 * Adds the 27 main slots in 3 rows from x, y and the hotbar 58 pixels below them.
	 */
	public void addDefaultPlayerInv(InventoryPlayer inv, int x, int y) {
		playerInvStart = field_75151_b.size();
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 9; column++)
				func_75146_a(new Slot(inv, 9 + row * 9 + column, x + column * 18, y + row * 18));
		for (int column = 0; column < 9; column++)
			func_75146_a(new Slot(inv, column, x + column * 18, y + 58));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return tile == null || tile.func_70300_a(player);
	}

	@Override
	public ItemStack func_75144_a(int slotId, int mouseButton, int modifier, EntityPlayer player) {
		if (slotId < 0 && slotId != -999)
			return handleOddClick(slotId, mouseButton, modifier, player);
		if (slotId >= 0 && field_75151_b.get(slotId) instanceof SlotDisplay)
			return displaySlotClick((SlotDisplay) field_75151_b.get(slotId), mouseButton, modifier, player);
		return super.func_75144_a(slotId, mouseButton, modifier, player);
	}

	/**
	 * Handles a signal sent as a negative slot id. The base knows none.
	 */
	protected ItemStack handleOddClick(int number, int mouseButton, int modifier, EntityPlayer player) {
		return null;
	}

	/**
	 * A changeable display slot shows a copy of the stack on the cursor, or nothing when the
	 * cursor is empty. Returns the stack the slot shows afterwards.
	 */
	protected ItemStack displaySlotClick(SlotDisplay slot, int mouseButton, int modifier, EntityPlayer player) {
		if (slot.isChangeable()) {
			ItemStack held = player.field_71071_by.func_70445_o();
			ItemStack shown = held == null ? null : held.func_77946_l();
			if (shown != null && !slot.canPutStack())
				shown.field_77994_a = 1;
			slot.func_75215_d(shown);
		}
		return slot.func_75211_c();
	}

	/**
	 * Shift-click: own slots empty into the player inventory, player slots into the own slots
	 * that accept the stack.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) field_75151_b.get(index);
		if (playerInvStart < 0 || slot == null || !slot.func_75216_d())
			return null;

		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		if (index < playerInvStart ? !func_75135_a(stack, playerInvStart, field_75151_b.size(), true) : !mergeIntoOwnSlots(stack))
			return null;

		if (stack.field_77994_a == 0)
			slot.func_75215_d(null);
		else
			slot.func_75218_e();
		return copy;
	}

	/**
	 * Fills matching stacks first, then empty slots, within each slot's limits. The slot's
	 * isItemValid decides, as for a click; the inventory's isItemValidForSlot is for automation.
	 */
	private boolean mergeIntoOwnSlots(ItemStack stack) {
		int before = stack.field_77994_a;
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < playerInvStart && stack.field_77994_a > 0; i++) {
				Slot slot = (Slot) field_75151_b.get(i);
				ItemStack content = slot.func_75211_c();
				if (!slot.func_75214_a(stack))
					continue;
				if (pass == 0 && content != null && content.func_77969_a(stack) && ItemStack.func_77970_a(content, stack)) {
					int moved = Math.min(stack.field_77994_a, Math.min(content.func_77976_d(), slot.func_75219_a()) - content.field_77994_a);
					if (moved > 0) {
						content.field_77994_a += moved;
						stack.field_77994_a -= moved;
						slot.func_75218_e();
					}
				}
				else if (pass == 1 && content == null) {
					slot.func_75215_d(stack.func_77979_a(Math.min(stack.field_77994_a, slot.func_75219_a())));
				}
			}
		}
		return stack.field_77994_a != before;
	}

	/**
	 * Output slot: items can be taken out, never put in.
	 */
	public static class SlotOutput extends Slot {

		public SlotOutput(IInventory inventory, int id, int x, int y) {
			super(inventory, id, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {
			return false;
		}
	}
}
