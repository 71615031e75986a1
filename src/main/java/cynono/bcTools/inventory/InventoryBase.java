/*
 * A simple fixed-size inventory over a plain ItemStack array, with a settable stack limit. Stacks
 * put into a slot are clamped to that limit. The array can be replaced from NBT or partly
 * overwritten with setContents.
 */
package cynono.bcTools.inventory;

import cynono.bcTools.util.StackUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InventoryBase implements IInventory {
	
	private String invName;
	private boolean isLocalized;
	
	private ItemStack[] contents;
	private int inventoryStackLimit = 64;
	
	public InventoryBase(String name, boolean localized, ItemStack[] stacks) {
		invName = name;
		isLocalized = localized;
		contents = stacks;
	}
	
	public InventoryBase(String name, boolean localized, int size) {
		this(name, localized, new ItemStack[size]);
	}
	
	public int func_70302_i_() {
		return contents.length;
	}

	public ItemStack func_70301_a(int slotIndex) {
		return contents[slotIndex];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		contents[slot] = stack;
		
		// Clamps the stack passed in, so the caller's object is changed as well.
		if(stack != null && stack.field_77994_a > func_70297_j_()) {
			stack.field_77994_a = func_70297_j_();
		}
	}

	public ItemStack func_70298_a(int slotIndex, int amount) {
		ItemStack stack = func_70301_a(slotIndex);
		if(stack != null) {
			// Removing at least the whole stack clears the slot and returns the original object.
			// Otherwise the stack is split, so with 10 items and an amount of 4, 4 are returned
			// and 6 stay in the slot.
			if(stack.field_77994_a <= amount) {
				func_70299_a(slotIndex, null);
			} else {
				stack = stack.func_77979_a(amount);
				if(stack.field_77994_a == 0) 
					func_70299_a(slotIndex, null);
			}
		}
		return stack;
	}

	public ItemStack func_70304_b(int slotIndex) {
		ItemStack stack = func_70301_a(slotIndex);
		if(stack != null) {
			func_70299_a(slotIndex, null);
		}
		return stack;
	}

	public int func_70297_j_() {
		return inventoryStackLimit;
	}

	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	public boolean func_94042_c() {
		return isLocalized;
	}
	public void func_70295_k_() {}
	public void func_70305_f() {}
	public void func_70296_d() {}	
	
	public boolean func_94041_b(int slotIndex, ItemStack stack) {
		return true;
	}

	public String func_70303_b() {
		return invName;
	}
	
	public ItemStack[] getContents() {
		return contents;
	}
	
	public void setContents(ItemStack[] stacks) {
		// Copies only the overlapping prefix: extra source entries are ignored, and slots beyond a
		// shorter source keep their old stacks.
		for(int i = 0; i < func_70302_i_() && i < stacks.length; i++)
			contents[i] = stacks[i];
	}
	
	public void readFromNBT(NBTTagCompound nbt, String name) {
		// Replaces the whole array, keeping the current size as the slot count.
		contents = StackUtil.readInvFromNBT(nbt, name, func_70302_i_());
	}
	
	public void writeToNBT(NBTTagCompound nbt, String name) {
		StackUtil.writeInvToNBT(nbt, name, contents);
	}
	
	public InventoryBase setInventoryStackLimit(int limit) {
		inventoryStackLimit = limit;
		return this;
	}
	
	public InventoryBase copy() {
		// The new instance shares the same array, so slot changes show in both, and its stack
		// limit goes back to 64.
		return new InventoryBase(invName, isLocalized, contents);
	}
}
