/* Stand-in for net.minecraft.inventory.InventoryCrafting (Minecraft 1.6.4): a w x h crafting grid that tells its container of changes. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
	private final ItemStack[] stackList;
	private final int width;
	private final int height;
	private final Container eventHandler;

	public InventoryCrafting(Container container, int width, int height) {
		stackList = new ItemStack[width * height];
		this.width = width;
		this.height = height;
		eventHandler = container;
	}

	/** getStackInRowAndColumn (column, row); null outside the grid */
	public ItemStack func_70463_b(int column, int row) {
		return column >= 0 && column < width && row >= 0 && row < height ? stackList[column + row * width] : null;
	}

	@Override
	public int func_70302_i_() {
		return stackList.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slot >= stackList.length ? null : stackList[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack s = stackList[slot];
		if (s == null)
			return null;
		ItemStack out = s.field_77994_a <= amount ? s : s.func_77979_a(amount);
		if (out == s)
			stackList[slot] = null;
		func_70296_d();
		return out;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack s = stackList[slot];
		stackList[slot] = null;
		return s;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		stackList[slot] = stack;
		func_70296_d();
	}

	@Override
	public String func_70303_b() {
		return "container.crafting";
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
	 * This tells the container of every change, so Slot's func_75218_e also reaches func_75130_a.
	 * The game's grid leaves this empty and signals its container only from decrStackSize and
	 * setInventorySlotContents.
	 */
	@Override
	public void func_70296_d() {
		if (eventHandler != null)
			eventHandler.func_75130_a(this);
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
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
