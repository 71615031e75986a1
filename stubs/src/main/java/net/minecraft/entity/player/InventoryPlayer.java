/*
 * Stand-in for net.minecraft.entity.player.InventoryPlayer (Minecraft 1.6.4): 36 main slots (0..8 hotbar) then
 * 4 armor slots (36 boots .. 39 helmet), the held slot and the stack on the mouse cursor.
 */
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack cursor;

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}

	/** getCurrentItem */
	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	/** setItemStack: the stack on the cursor */
	public void func_70437_b(ItemStack stack) {
		cursor = stack;
	}

	/** getItemStack */
	public ItemStack func_70445_o() {
		return cursor;
	}

	/** getFirstEmptyStack */
	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.length; i++)
			if (field_70462_a[i] == null)
				return i;
		return -1;
	}

	/** addItemStackToInventory: fills stacks of the same kind, then empty slots; true when all of it went in */
	public boolean func_70441_a(ItemStack stack) {
		if (stack == null || stack.field_77994_a == 0)
			return false;
		if (stack.func_77985_e())
			for (ItemStack s : field_70462_a)
				if (s != null && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack)) {
					int n = Math.min(stack.field_77994_a, Math.min(s.func_77976_d(), func_70297_j_()) - s.field_77994_a);
					if (n > 0) {
						s.field_77994_a += n;
						stack.field_77994_a -= n;
					}
				}
		// This returns false when the empty slots run out, even if part of the stack already went
		// in, and creative mode is ignored. The game's method returns true once any items were
		// stored.
		while (stack.field_77994_a > 0) {
			int i = func_70447_i();
			if (i < 0)
				return false;
			field_70462_a[i] = stack.func_77979_a(Math.min(stack.field_77994_a, stack.func_77976_d()));
		}
		return true;
	}

	/** decrementAnimations: each main stack's onUpdate, each worn armor's Forge onArmorTickUpdate */
	public void func_70429_k() {
		for (int i = 0; i < field_70462_a.length; i++)
			if (field_70462_a[i] != null)
				field_70462_a[i].func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
		for (ItemStack s : field_70460_b)
			if (s != null)
				s.func_77973_b().onArmorTickUpdate(field_70458_d.field_70170_p, field_70458_d, s);
	}

	private ItemStack[] arrayFor(int slot) {
		return slot >= field_70462_a.length ? field_70460_b : field_70462_a;
	}

	private int indexFor(int slot) {
		return slot >= field_70462_a.length ? slot - field_70462_a.length : slot;
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.length + field_70460_b.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return arrayFor(slot)[indexFor(slot)];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack[] a = arrayFor(slot);
		int i = indexFor(slot);
		if (a[i] == null)
			return null;
		if (a[i].field_77994_a <= amount) {
			ItemStack s = a[i];
			a[i] = null;
			return s;
		}
		ItemStack s = a[i].func_77979_a(amount);
		if (a[i].field_77994_a == 0)
			a[i] = null;
		return s;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack[] a = arrayFor(slot);
		ItemStack s = a[indexFor(slot)];
		a[indexFor(slot)] = null;
		return s;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		arrayFor(slot)[indexFor(slot)] = stack;
	}

	@Override
	public String func_70303_b() {
		return "container.inventory";
	}

	@Override
	public boolean func_94042_c() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	/**
	 * This does nothing here, whereas the game's player inventory marks itself as changed.
	 */
	@Override
	public void func_70296_d() {}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
