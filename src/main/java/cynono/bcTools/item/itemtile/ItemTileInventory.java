package cynono.bcTools.item.itemtile;

import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.util.StackUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

/**
 * Inventory tile backed by the parent stack's NBT. The array is not allocated here, so a subclass
 * must set it before any slot or NBT method runs.
 */
public abstract class ItemTileInventory extends ItemTile implements IInventory {

    public ItemStack parent;
    public ItemStack[] inventory;

    /* ===== CONSTRUCTOR BEGIN ===== */
    public ItemTileInventory(ItemStack stack) {
        // The tile keeps this reference, so one instance belongs to one stack.
        this.parent = stack;
    }
    /* ===== CONSTRUCTOR END ===== */

    /* ===== METHODS BEGIN ===== */
    public abstract void openGui(ItemStack stack, World world, EntityPlayer player);

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        // Right click only opens the GUI and never changes the stack.
        openGui(stack, world, player);
        return stack;
    }

    /**
     * Only occupied slots are stored, each with its index. The new list replaces whatever was
     * under the key.
     */
    public void writeInvToNBT(NBTTagCompound tagCompound) {
        NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < inventory.length; i++) {
            ItemStack stack = inventory[i];
            if (stack != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a(NBTKey.SLOT.getKey(), (byte) i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        tagCompound.func_74782_a(NBTKey.INVENTORY.getKey(), itemList);
    }

    /**
     * Only slots with entries are overwritten; slots absent from NBT keep their contents, so clear
     * the array first for a full reload. Out-of-range slot bytes are ignored.
     */
    public void readInvFromNBT(NBTTagCompound tagCompound) {
        NBTTagList tagList = tagCompound.func_74761_m(NBTKey.INVENTORY.getKey());
        for (int i = 0; i < tagList.func_74745_c(); i++) {
            NBTTagCompound tag = (NBTTagCompound) tagList.func_74743_b(i);
            byte slot = tag.func_74771_c(NBTKey.SLOT.getKey());
            if ((slot >= 0) && (slot < inventory.length)) {
                inventory[slot] = ItemStack.func_77949_a(tag);
            }
        }
    }
    /* ===== METHODS END ===== */

    /**
     * Returns the name of the inventory
     */
    @Override
    public abstract String func_70303_b();

    /**
     * Returns the number of slots in the inventory.
     */
    @Override
    public int func_70302_i_() {
        return inventory.length;
    }

    /**
     * Returns the stack in slot i
     */
    @Override
    public ItemStack func_70301_a(int slotIndex) {
        return inventory[slotIndex];
    }

    /**
     * Sets the given item stack to the specified slot in the inventory (can be crafting or armor sections).
     */
    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        // Unlike GunInventory, setting a slot does not save; changes reach NBT only through
        // func_70296_d or func_70305_f.
        inventory[slot] = stack;

        if ((stack != null) && (stack.field_77994_a > func_70297_j_())) {
            stack.field_77994_a = func_70297_j_();
        }
    }

    /**
     * decrement the stack size in the slot (first int arg) by n (second int arg) and returns the new stack
     */
    @Override
    public ItemStack func_70298_a(int slotIndex, int amount) {
        // Same split rules as the gun inventory, but nothing is written to NBT here.
        ItemStack stack = func_70301_a(slotIndex);

        if (stack != null) {
            if (stack.field_77994_a <= amount) {
                func_70299_a(slotIndex, null);
            } else {
                stack = stack.func_77979_a(amount);
                if (stack.field_77994_a == 0) {
                    func_70299_a(slotIndex, null);
                }
            }
        }
        return stack;
    }

    /**
     * overwrite stacksize 0 and returns slot
     */
    @Override
    public ItemStack func_70304_b(int slotIndex) {
        ItemStack stack = func_70301_a(slotIndex);
        if (stack != null) {
            func_70299_a(slotIndex, null);
        }
        return stack;
    }

    /**
     * Returns the maximum stack size for a inventory slot. Seems to always be 64, possibly will be extended.
     */
    @Override
    public int func_70297_j_() {
        return 64;
    }

    /**
     * Do not make give this method the name canInteractWith because it clashes with Container
     */
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
     */
    @Override
    public boolean func_94041_b(int i, ItemStack itemstack) {
        return false;
    }

    /**
     * For tile entities, ensures the chunk containing the tile entity is saved to disk later - the game won't think
     * it hasn't changed and skip it.
     */
    @Override
    public boolean func_94042_c() {
        return false;
    }

    /**
     * This method doesn't seem to do what it claims to do, as ItemStacks can still be in opened inventories.
     */
    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
        // Writes into the parent stack's tag, so contents persist on the stack when the inventory
        // closes.
        writeInvToNBT(StackUtil.getNbt(parent));
    }

    @Override
    public void func_70296_d() {
        writeInvToNBT(StackUtil.getNbt(parent));
    }
}
