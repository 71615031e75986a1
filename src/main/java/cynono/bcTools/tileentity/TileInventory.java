/*
 * Backs IInventory with the inventory array, which each subclass must allocate in its constructor.
 * Every slot write goes through func_70299_a, which trims the stack to the slot limit and calls
 * func_70296_d, and that in turn sends an update. NBT save and load go through StackUtil under a
 * single key, gated by the two subclass hooks. Loading keeps the array length the subclass chose.
 */
package cynono.bcTools.tileentity;

import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.network.Synchronize;
import cynono.bcTools.util.StackUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Base class for all tiles with an inventory to reduce code duplication.
 */
public abstract class TileInventory extends TileBCT implements IInventory {

	/**
	 * Array to store all inventory items 
	 */
	@Synchronize
	public ItemStack[] inventory;

	/**
	 * Inventory NBT data so it can be saved between sessions.
     */
	@Override
	public void func_70310_b(NBTTagCompound nbttagcompound) {
		super.func_70310_b(nbttagcompound);
		if(defaultlyWriteInvToNBT()) {
			this.writeInvToNBT(nbttagcompound, NBTKey.INVENTORY.getKey(), inventory);
		}
	}

	/**
	 * Inventory NBT data so it can restore inventory from saved state.
     */
	@Override
	public void func_70307_a(NBTTagCompound nbttagcompound) {
		super.func_70307_a(nbttagcompound);
		if(defaultlyReadInvFromNBT()) {
			// Uses the current inventory.length, so the array must already exist before loading.
			inventory = this.readInvFromNBT(nbttagcompound, NBTKey.INVENTORY.getKey(), inventory.length);
		}
	}


	/**
	 * Writes itemstack array <tt>inv</tt> to NBT with specified key
	 * @param nbttagcompound The tag compound
	 * @param nbtKey The key
	 * @param inv The itemstack array to write to passed NBT key
	 */
	protected void writeInvToNBT(NBTTagCompound nbttagcompound, String nbtKey, ItemStack[] inv) {
		StackUtil.writeInvToNBT(nbttagcompound, nbtKey, inv);
	}

	/**
	 * Reads itemstack array specified in passed key from <tt>nbttagcompound</tt>
	 * @param nbttagcompound The tag compound
	 * @param nbtKey The key of the inventory
	 * @param invLength The length of the inventory
	 * @return The read itemstack array
	 */
	protected ItemStack[] readInvFromNBT(NBTTagCompound nbttagcompound, String nbtKey, int invLength) {
		return StackUtil.readInvFromNBT(nbttagcompound, nbtKey, invLength);
	}
	

	/**
	 * Override this to manually handle inventory writing to NBT.
	 * @return Whether to write inventory to nbttagcompound or not.
	 */
	
	public abstract boolean defaultlyWriteInvToNBT();

	/**
	 * Overridde this to manually handle inventory reading from NBT.
	 * @return Whether to read inventory from NBT for nbttagcompound or not.
	 */
	public abstract boolean defaultlyReadInvFromNBT();	
	
	/**
	 * The inventory name
	 */
	@Override
	public abstract String func_70303_b();
	
	/**
	 * The size of this inventory
	 */
	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	/**
	 * Get the itemstack in slot <tt>i</tt>.
	 * @param i The slot
	 * @return The itemstack in that slot
	 */
	@Override
	public ItemStack func_70301_a(int i) {
		return inventory[i];
	}

	@Override
	public void func_70299_a(int i, ItemStack itemstack) {
		inventory[i] = itemstack;
		// The stored stack object itself is trimmed in place. Example with a slot limit of 1: a
		// stack of 3 is stored as 1.
		if(itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
			itemstack.field_77994_a = func_70297_j_();
		}
		func_70296_d();
	}

	@Override
	public ItemStack func_70298_a(int slotIndex, int amount) {
		ItemStack stack = func_70301_a(slotIndex);
		if(stack != null) {
			// If the slot holds no more than amount, the whole stack is returned and the slot
			// emptied. Otherwise func_77979_a splits off amount: 10 in the slot with amount 4
			// returns 4 and leaves 6.
			if(stack.field_77994_a <= amount) {
				func_70299_a(slotIndex, null);
			} else {
				stack = stack.func_77979_a(amount);
				if(stack.field_77994_a == 0) {
					func_70299_a(slotIndex, null);
				}
				func_70296_d();
			}
		}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slotIndex) {
		ItemStack stack = func_70301_a(slotIndex);
		if(stack != null) {
			// Empties the slot and returns the whole stack, or null if the slot was already empty.
			func_70299_a(slotIndex, null);
		}
		return stack;
	}

	/**
	 * Get the max stack size
	 * @return The max stack size
     */
	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer entityplayer) {
		// Usable only while this tile is still the one at its position and the player is within
		// distance-squared 64 (8 blocks) of the block centre.
		return field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) == this && entityplayer.func_70092_e(field_70329_l + 0.5, field_70330_m + 0.5, field_70327_n + 0.5) < 64;
	}

	/**
	 * Does nothing
	 */
	@Override
	public void func_70295_k_()
    {
    }

	/**
	 * Does nothing
	 */
	@Override
	public void func_70305_f()
    {
    }

	@Override
	public void func_70296_d()
    {
		// Every inventory change ends here, so each slot write triggers a sync.
		sendUpdate();
    }

	@Override
	public boolean func_94041_b(int i, ItemStack itemstack)
    {
		// By default any item fits any slot. Subclasses narrow this.
		return true;
    }
    
    @Override
    public boolean func_94042_c()
    {
       return false;
    }

}
