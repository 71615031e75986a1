/*
 * Stand-in for net.minecraft.inventory.Container (Minecraft 1.6.4): the slots a GUI shows, the clicks on them
 * (func_75144_a moves stacks between a slot and the player's cursor stack as mouse clicks do) and the listeners
 * (crafters) changes are sent to.
 */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	/** inventoryItemStacks: last stacks sent to the crafters */
	@SuppressWarnings("rawtypes")
	public List field_75153_a = new ArrayList();
	/** inventorySlots */
	@SuppressWarnings("rawtypes")
	public List field_75151_b = new ArrayList();
	public int field_75152_c;
	/** crafters */
	@SuppressWarnings("rawtypes")
	protected List field_75149_d = new ArrayList();

	/** addSlotToContainer */
	@SuppressWarnings("unchecked")
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	/** addCraftingToCrafters: the listener gets all contents now and changes later */
	@SuppressWarnings("unchecked")
	public void func_75132_a(ICrafting crafter) {
		if (field_75149_d.contains(crafter))
			throw new IllegalArgumentException("Listener already listening");
		field_75149_d.add(crafter);
		crafter.func_71110_a(this, func_75138_a());
		func_75142_b();
	}

	/** getInventory: the stacks of all slots */
	public List<ItemStack> func_75138_a() {
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (Object s : field_75151_b)
			list.add(((Slot) s).func_75211_c());
		return list;
	}

	/** detectAndSendChanges: each slot whose stack changed since the last call goes to every crafter */
	@SuppressWarnings("unchecked")
	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack now = ((Slot) field_75151_b.get(i)).func_75211_c();
			if (!ItemStack.func_77989_b((ItemStack) field_75153_a.get(i), now)) {
				ItemStack copy = now == null ? null : now.func_77946_l();
				field_75153_a.set(i, copy);
				for (Object c : field_75149_d)
					((ICrafting) c).func_71111_a(this, i, copy);
			}
		}
	}

	/** getSlot */
	public Slot func_75139_a(int index) {
		return (Slot) field_75151_b.get(index);
	}

	/** putStackInSlot */
	public void func_75141_a(int index, ItemStack stack) {
		func_75139_a(index).func_75215_d(stack);
	}

	/** updateProgressBar: a value sent by func_71112_a arrives here */
	public void func_75137_b(int id, int value) {}

	/** onCraftMatrixChanged */
	public void func_75130_a(IInventory inventory) {
		func_75142_b();
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(EntityPlayer player);

	/** transferStackInSlot (shift click): moves nothing here; containers override it. Null when nothing moved. */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return null;
	}

	/**
	 * slotClick. modifier 0: plain click, button 0 left (whole stack), 1 right (half / one item); slot -999 drops
	 * the cursor stack. modifier 1: shift click through func_82846_b. modifier 2: swaps with hotbar slot "button".
	 * Returns a copy of the slot's stack from before the click (shift click: what func_82846_b returned).
	 */
	public ItemStack func_75144_a(int index, int button, int modifier, EntityPlayer player) {
		InventoryPlayer inv = player.field_71071_by;
		if (modifier == 1) {
			Slot slot = index < 0 ? null : func_75139_a(index);
			if (slot == null || !slot.func_82869_a(player))
				return null;
			ItemStack first = func_82846_b(player, index);
			ItemStack moved = first;
			while (moved != null && slot.func_75216_d() && slot.func_75211_c().field_77993_c == moved.field_77993_c)
				moved = func_82846_b(player, index);
			return first == null ? null : first.func_77946_l();
		}
		if (index == -999) {
			ItemStack cursor = inv.func_70445_o();
			if (cursor != null) {
				player.func_71021_b(button == 0 ? cursor : cursor.func_77979_a(1));
				if (button == 0 || cursor.field_77994_a == 0)
					inv.func_70437_b(null);
			}
			return null;
		}
		if (index < 0)
			return null;
		Slot slot = func_75139_a(index);
		ItemStack inSlot = slot.func_75211_c();
		ItemStack before = inSlot == null ? null : inSlot.func_77946_l();
		if (modifier == 2) {
			ItemStack hot = inv.func_70301_a(button);
			if ((hot == null || slot.func_75214_a(hot)) && (inSlot == null || slot.func_82869_a(player))) {
				inv.func_70299_a(button, inSlot);
				slot.func_75215_d(hot);
			}
			return before;
		}
		if (modifier != 0)
			return before;
		ItemStack cursor = inv.func_70445_o();
		if (inSlot == null) {
			if (cursor != null && slot.func_75214_a(cursor)) {
				int n = Math.min(button == 0 ? cursor.field_77994_a : 1, slot.func_75219_a());
				slot.func_75215_d(cursor.func_77979_a(n));
				if (cursor.field_77994_a == 0)
					inv.func_70437_b(null);
			}
		} else if (slot.func_82869_a(player)) {
			if (cursor == null) {
				int n = button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
				ItemStack taken = slot.func_75209_a(n);
				inv.func_70437_b(taken);
				if (inSlot.field_77994_a == 0)
					slot.func_75215_d(null);
				slot.func_82870_a(player, taken);
			} else if (slot.func_75214_a(cursor)) {
				if (sameKind(inSlot, cursor)) {
					int room = Math.min(slot.func_75219_a(), cursor.func_77976_d()) - inSlot.field_77994_a;
					int n = Math.min(button == 0 ? cursor.field_77994_a : 1, room);
					if (n > 0) {
						cursor.func_77979_a(n);
						inSlot.field_77994_a += n;
						if (cursor.field_77994_a == 0)
							inv.func_70437_b(null);
					}
				} else if (cursor.field_77994_a <= slot.func_75219_a()) {
					slot.func_75215_d(cursor);
					inv.func_70437_b(inSlot);
				}
			} else if (sameKind(inSlot, cursor) && cursor.func_77976_d() > 1
					&& inSlot.field_77994_a + cursor.field_77994_a <= cursor.func_77976_d()) {
				cursor.field_77994_a += inSlot.field_77994_a;
				slot.func_75209_a(inSlot.field_77994_a);
				if (slot.func_75211_c() != null && slot.func_75211_c().field_77994_a == 0)
					slot.func_75215_d(null);
				slot.func_82870_a(player, cursor);
			}
		}
		slot.func_75218_e();
		return before;
	}

	private static boolean sameKind(ItemStack a, ItemStack b) {
		return a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}

	/**
	 * mergeItemStack: puts the stack into slots start..end-1 (backwards when reverse), first onto stacks of the
	 * same kind, then into empty slots. True when anything moved; the stack's size is what is left.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			for (int k = 0; k < end - start && stack.field_77994_a > 0; k++) {
				Slot slot = func_75139_a(reverse ? end - 1 - k : start + k);
				ItemStack s = slot.func_75211_c();
				if (s != null && sameKind(s, stack)) {
					int n = Math.min(stack.field_77994_a, stack.func_77976_d() - s.field_77994_a);
					if (n > 0) {
						s.field_77994_a += n;
						stack.field_77994_a -= n;
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		for (int k = 0; k < end - start && stack.field_77994_a > 0; k++) {
			Slot slot = func_75139_a(reverse ? end - 1 - k : start + k);
			if (slot.func_75211_c() == null) {
				slot.func_75215_d(stack.func_77946_l());
				stack.field_77994_a = 0;
				moved = true;
			}
		}
		return moved;
	}

	/** onContainerClosed: the cursor stack is dropped */
	public void func_75134_a(EntityPlayer player) {
		InventoryPlayer inv = player.field_71071_by;
		if (inv.func_70445_o() != null) {
			player.func_71021_b(inv.func_70445_o());
			inv.func_70437_b(null);
		}
	}
}
