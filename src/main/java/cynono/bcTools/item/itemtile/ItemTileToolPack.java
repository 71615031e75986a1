/*
 * An item that carries an eight-slot inventory inside its own NBT tag and opens a GUI on right
 * click. getInv wraps a damage-0 ItemSpecial stack in a ToolPackInventory. That inventory loads
 * its slots from the INVENTORY tag list when built and writes them back whenever func_70296_d
 * runs, which every slot-changing method here calls. Slot 0 holds a chargeable cell and slot 1 a
 * chargeable item; charge moves up to CHARGE_AMOUNT energy per call from the first to the second.
 * The icon picks among five images by how many slot entries the stored list holds.
 */
package cynono.bcTools.item.itemtile;

import java.util.List;

import cynono.bcTools.BCTools;
import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.item.ItemSpecial;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.util.ChargeUtil;
import cynono.bcTools.util.StackUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

/**
 * Inventory as Item.
 *
 */
public class ItemTileToolPack extends ItemTile
{

    public ItemTileToolPack()
    {
        super();
    }

    /**
     * Returns null for any other item or damage value, so callers must check the result. Each call
     * builds a fresh inventory read from the stack's current NBT.
     */
    public static ToolPackInventory getInv(ItemStack stack, EntityPlayer player)
    {
        if (stack.func_77973_b() instanceof ItemSpecial && stack.func_77960_j() == 0)
        {
            return new ToolPackInventory(stack, player);
        }
        else
        {
            return null;
        }
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        // The GUI is chosen by the TOOLPACK ordinal, and the coordinates are integer casts of the
        // player's position fields.
        player.openGui(BCTools.instance, IDs.GuiIDs.TOOLPACK.ordinal(), world, (int) player.field_70165_t, (int) player.field_70165_t, (int) player.field_70161_v);
        return stack;
    }

    @Override
    public Icon getIcon(ItemStack stack, List<Icon> choice)
    {
        NBTTagCompound tagCompound = StackUtil.getNbt(stack);
        // Counts stored entries, not items: saveInv writes only non-null slots, so a stack of 64
        // counts as one entry.
        NBTTagList tagList = tagCompound.func_74761_m(NBTKey.INVENTORY.getKey());
        int itemAmount = tagList.func_74745_c();

        // For example, 0 entries give index 0, 1-2 give 1, 3-4 give 2, 5-6 give 3 and 7-8 give 4,
        // so four filled slots show icon 2.
        return itemAmount >= 7 ? choice.get(4) : itemAmount >= 5 ? choice.get(3) : itemAmount >= 3 ? choice.get(2) : itemAmount >= 1 ? choice.get(1) : itemAmount >= 0 ? choice.get(0) : choice.get(0);
    }

    /**
     * Handy Inventory for the ToolPack.
     *
     */
    public static class ToolPackInventory implements IInventory
    {
        /**
         * Sets the size of the array built in loadInv; NBT entries with a slot byte at or beyond
         * it are skipped.
         */
        public static final int INV_SIZE = 8; //The PowerCell is at Slot 0 <- be aware.
        /**
         * The most energy that one charge call moves.
         */
        public static final int CHARGE_AMOUNT = 2;
        public static int timetracker = 0;
        /**
         * Set by saveInv once the tag has been applied to the held stack; func_70296_d resets it
         * before each save.
         */
        public boolean invSaved = false;
        /**
         * The stack whose NBT backs this inventory.
         */
        public ItemStack parent;
        public ItemStack[] inventory;
        public EntityPlayer player;

        /**
         * Loading happens at construction, so the slots reflect the stack's tag at that moment.
         */
        ToolPackInventory(ItemStack item, EntityPlayer player)
        {
            parent = item;
            this.player = player;
            loadInv();
        }

        /**
         * Saves the Inventory to NBTData.
         */
        public void saveInv()
        {
            NBTTagCompound tagCompound = StackUtil.getNbt(parent);
            NBTTagList itemList = new NBTTagList();
            // Writes one compound per non-null slot, tagged with its index as a byte. Empty slots
            // leave no entry and come back null in loadInv, and the rebuilt list replaces the old
            // one.
            for (int i = 0; i < inventory.length; ++i)
            {
                ItemStack stack = inventory[i];
                if (stack != null)
                {
                    NBTTagCompound tag = new NBTTagCompound();
                    tag.func_74774_a(NBTKey.SLOT.getKey(), (byte) i);
                    stack.func_77955_b(tag);
                    itemList.func_74742_a(tag);
                }
            }
            tagCompound.func_74782_a(NBTKey.INVENTORY.getKey(), itemList);

            // invSaved turns true only when player.func_71045_bC() returns a non-null stack to
            // receive the tag.
            if (player.func_71045_bC() != null)
            {
                player.func_71045_bC().func_77982_d(tagCompound);
                invSaved = true;
            }
        }

        public void loadInv()
        {
            // A new array is allocated on each load, so a slot with no list entry ends up null
            // rather than keeping old contents.
            inventory = new ItemStack[INV_SIZE];
            NBTTagCompound tagCompound = StackUtil.getNbt(parent);
            NBTTagList tagList = tagCompound.func_74761_m(NBTKey.INVENTORY.getKey());
            for (int i = 0; i < tagList.func_74745_c(); ++i)
            {
                NBTTagCompound tag = (NBTTagCompound) tagList.func_74743_b(i);
                byte slot = tag.func_74771_c(NBTKey.SLOT.getKey());
                // Slot bytes outside 0 to INV_SIZE-1 are skipped, so they cannot index past the
                // array.
                if (slot >= 0 && slot < inventory.length)
                {
                    inventory[slot] = ItemStack.func_77949_a(tag);
                }
            }
            // Loading also sets the tag on the stack from player.field_71071_by.func_70448_g().
            player.field_71071_by.func_70448_g().func_77982_d(tagCompound);
        }

        @Override
        public String func_70303_b()
        {
            return "itemtile.toolpack";
        }

        @Override
        public int func_70302_i_()
        {
            return inventory.length;
        }

        @Override
        public ItemStack func_70301_a(int i)
        {
            return inventory[i];
        }

        @Override
        public void func_70299_a(int i, ItemStack itemstack)
        {
            inventory[i] = itemstack;
            // A stack whose field_77994_a exceeds func_70297_j_ is cut down in place; for example,
            // 70 becomes 64.
            if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_())
            {
                itemstack.field_77994_a = this.func_70297_j_();
            }
            // Every slot set triggers a save to NBT.
            this.func_70296_d();
        }

        @Override
        public ItemStack func_70298_a(int slotIndex, int amount)
        {
            ItemStack stack = this.func_70301_a(slotIndex);

            if (stack != null)
            {
                // A request for at least the whole stack clears the slot and returns the original
                // stack. A smaller request goes through func_77979_a, and the slot is cleared if
                // the returned stack's count is 0.
                if (stack.field_77994_a <= amount)
                {
                    this.func_70299_a(slotIndex, null);
                }
                else
                {
                    stack = stack.func_77979_a(amount);

                    if (stack.field_77994_a == 0)
                    {
                        this.func_70299_a(slotIndex, null);
                    }
                }
            }

            // The save runs even when the slot was already null.
            this.func_70296_d();
            return stack;
        }

        @Override
        public ItemStack func_70304_b(int slotIndex)
        {
            ItemStack stack = this.func_70301_a(slotIndex);
            // The save runs before the slot is cleared, and func_70299_a then saves again after
            // clearing.
            this.func_70296_d();

            if (stack != null)
            {
                this.func_70299_a(slotIndex, null);
            }

            return stack;
        }

        @Override
        public int func_70297_j_()
        {
            return 64;
        }

        @Override
        public boolean func_70300_a(EntityPlayer entityplayer)
        {
            return true;
        }

        @Override
        public boolean func_94042_c()
        {
            return false;
        }


        @Override
        public void func_70295_k_()
        {

        }

        @Override
        public void func_70305_f()
        {

        }

        @Override
        public void func_70296_d()
        {
            // Clearing invSaved first makes it report only whether this save reached a held stack.
            this.invSaved = false;
            this.saveInv();
        }

        /**
         * Performs the same write as func_70296_d but does not reset invSaved first.
         */
        public void onInventoryClosed()
        {
            saveInv();
        }

        @Override
        public boolean func_94041_b(int slot, ItemStack stack)
        {
            return false;
        }

        /* ------[ PowerCell's stuff ]------ */
        public int getEnergyStored()
        {
            // Energy comes only from slot 0, and an empty or non-chargeable slot reports 0.
            if (this.inventory[0] != null && ChargeUtil.isChargeable(this.inventory[0]))
            {
                return ChargeUtil.getCharger(this.inventory[0]).getEnergyStored(this.inventory[0]);
            }
            else
            {
                return 0;
            }
        }

        public int getMaxEnergyStored()
        {
            // Reports 0 under the same conditions as getEnergyStored.
            if (this.inventory[0] != null && ChargeUtil.isChargeable(this.inventory[0]))
            {
                return ChargeUtil.getCharger(this.inventory[0]).getMaxEnergyStored(this.inventory[0]);
            }
            else
            {
                return 0;
            }
        }

        /* ------[ Charging ]------ */
        public void charge()
        {
            ItemStack input = this.inventory[0];
            ItemStack output = this.inventory[1];
            // Both slot 0 (source) and slot 1 (target) must hold chargeable stacks, and the
            // target's shouldCharge must agree, before any energy moves.
            if (input != null && ChargeUtil.isChargeable(input) && output != null && ChargeUtil.isChargeable(output))
            {
                IBctChargeable inCharger = ChargeUtil.getCharger(input.func_77973_b());
                IBctChargeable outCharger = ChargeUtil.getCharger(output.func_77973_b());
                if (!outCharger.shouldCharge(output))
                    return;

                // The transfer is the smallest of the target's free room, the source's stored
                // energy and CHARGE_AMOUNT. For example, room 500 with a source of 1 moves 1, and
                // room 500 with a source of 900 moves 2.
                int energyNeeded = Math.min(outCharger.getMaxEnergyStored(output) - outCharger.getEnergyStored(output), inCharger.getEnergyStored(input));
                energyNeeded = Math.min(energyNeeded, CHARGE_AMOUNT);
                // A value of zero or less means the target is full or the source is empty, so
                // nothing is drained or saved.
                if (energyNeeded <= 0)
                {
                    return;
                }
                // The drain and the fill use the same amount, and the result is then saved to NBT.
                inCharger.charge(input, -energyNeeded);
                outCharger.charge(output, energyNeeded);
                this.func_70296_d();
            }
        }

        /* ------[ GUI ]------ */
        public float getEnergyStoredScaled(float scale)
        {
            // Scales stored energy to the given range and rounds it; for example, 300 of 1000 with
            // scale 50 gives 15.
            return Math.round((((float)getEnergyStored()) * scale) / ((float)getMaxEnergyStored()));
        }
    }
}
