/*
 * Gives a chargeable item a three-slot ammo inventory, kept as an NBT list on the stack, and fires
 * projectiles from it. A sneak-use opens the gun GUI, backed by GunInventory, which loads that
 * list into an array and writes it back after every change. A normal use finds the first slot
 * holding registered ammunition and asks that ammunition for a projectile, then removes one item
 * and 20 energy. The protected helpers reread the NBT on each call, so changes must be written
 * with setInv or GunInventory before a later read sees them.
 */
package cynono.bcTools.item.itemtile;

import java.util.List;

import cynono.bcTools.BCTools;
import cynono.bcTools.api.API;
import cynono.bcTools.api.IAmmunition;
import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.core.helper.SoundHelper;
import cynono.bcTools.item.ItemSpecial;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.lib.Sound;
import cynono.bcTools.util.ChargeUtil;
import cynono.bcTools.util.StackUtil;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

public class ItemTileGun extends ItemTile {

    /**
     * Returns null unless the stack is an ItemSpecial whose tile is this class or a subclass, so
     * callers must check before using the inventory.
     */
    public static GunInventory getInv(ItemStack stack, EntityLivingBase entity) {
        if ((stack.func_77973_b() instanceof ItemSpecial)
                && (((ITiledItem) stack.func_77973_b()).getItemTile(stack) instanceof ItemTileGun)) {
            return new GunInventory(stack, entity);
        }
        return null;
    }

    public List<ItemStack> getAmmoList() {
        return IAmmunition.ammunitions;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        // Right-click fires at once, as a release with zero use time.
        onPlayerStoppedUsing(stack, world, player, 0);
        return stack;
    }


    @Override
    public void onPlayerStoppedUsing(ItemStack stack, World world, EntityPlayer player, int useDuration) {
        // Sneaking opens the gun GUI at the player's truncated block position instead of firing.
        if (player.func_70093_af()) {
            player.openGui(BCTools.instance, IDs.GuiIDs.GUN.ordinal(), world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
            return;
        }
        int charge = stack.func_77973_b().func_77626_a(stack) - useDuration;
        // Posting the standard bow-release event lets other handlers cancel the shot; the charge
        // starts as the item's max use duration minus the time used.
        ArrowLooseEvent event = new ArrowLooseEvent(player, stack, charge);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled()) {
            return;
        }
        charge = event.charge;
        // A shot needs a non-empty inventory, a slot whose item maps to ammunition, and at least
        // 20 stored energy.
        if (isInvNotEmpty(stack) && (getAmmoItem(stack) != null) && (((IBctChargeable) stack.func_77973_b()).getEnergyStored(stack) >= 20)) {
            ItemStack[] inv = getInv(stack);
            EntityThrowable projectile = getAmmoItem(stack).getProjectile(player, world, inv[getAmmoSlot(stack)]);
            // A null projectile aborts before any ammo or energy is spent.
            if (projectile == null) return;
            // getAmmoSlot scans in the same order as getAmmoItem, so the item reduced is the one
            // that made the projectile.
            inv[getAmmoSlot(stack)] = StackUtil.reduceStackSize(inv[getAmmoSlot(stack)], 1);
            stack = setInv(stack, inv);
            ChargeUtil.getCharger(stack).charge(stack, -20);
            // Ammo and energy change on both sides, but the projectile and sound exist only on the
            // server.
            if (WorldUtil.isServer(world)) {
                world.func_72838_d(projectile);
                SoundHelper.playSoundAtEntity(Sound.GUN_PNEUMATIC_SHOT.soundName, player, 0.4f, 1.25f);
            }
        }
    }

    protected ItemStack[] getInv(ItemStack stack) {
        // A fresh array of three empty slots on each call; entries whose slot byte falls outside
        // 0..2 are ignored, and a later entry for the same slot overwrites an earlier one.
        ItemStack[] result = new ItemStack[GunInventory.INV_SIZE];
        NBTTagList tagList = StackUtil.getNbt(stack).func_74761_m(NBTKey.INVENTORY.getKey());
        for (int i = 0; i < tagList.func_74745_c(); i++) {
            NBTTagCompound tag = (NBTTagCompound) tagList.func_74743_b(i);
            byte slot = tag.func_74771_c(NBTKey.SLOT.getKey());
            if ((slot >= 0) && (slot < result.length)) {
                result[slot] = ItemStack.func_77949_a(tag);
            }
        }
        return result;
    }

    public boolean isInvNotEmpty(ItemStack stack) {
        for (ItemStack item : getInv(stack)) {
            if (item != null) return true;
        }
        return false;
    }

    protected IAmmunition getAmmoItem(ItemStack stack) {
        for (ItemStack item : getInv(stack)) {
            // The first slot, in index order, whose item has a registered ammunition type wins.
            if ((item != null) && (API.getAmmo(item.func_77973_b()) != null)) return API.getAmmo(item.func_77973_b());
        }
        return null;
    }

    protected int getAmmoSlot(ItemStack stack) {
        ItemStack[] inv = getInv(stack);
        for (int i = 0; i < GunInventory.INV_SIZE; i++) {
            ItemStack item = inv[i];
            if ((item != null) && (API.getAmmo(item.func_77973_b()) != null)) return i;
        }
        // 0 when no slot holds ammunition; the firing code only uses it after getAmmoItem has
        // found some.
        return 0;
    }

    /**
     * Replaces the whole stored list with the non-null slots, each tagged with its index, and
     * returns the same stack it was given.
     */
    public ItemStack setInv(ItemStack item, ItemStack[] inv) {
        NBTTagCompound tagCompound = StackUtil.getNbt(item);
        NBTTagList itemList = new NBTTagList();

        for (int i = 0; i < inv.length; i++) {
            ItemStack stack = inv[i];
            if (stack != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a(NBTKey.SLOT.getKey(), (byte) i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        tagCompound.func_74782_a(NBTKey.INVENTORY.getKey(), itemList);
        item.func_77982_d(tagCompound);
        return item;
    }

    @Override
    public Icon getIcon(ItemStack stack, List<Icon> choice) {
        NBTTagCompound tagCompound = StackUtil.getNbt(stack);
        NBTTagList tagList = tagCompound.func_74761_m(NBTKey.INVENTORY.getKey());
        int itemAmount = tagList.func_74745_c();
        // Index 1 whenever any slot is stored, index 0 for an empty or absent list; needs at least
        // two icons.
        return (itemAmount <= 0) ? choice.get(0) : choice.get(1);
    }

    /**
     * Edits the ammo slots of a held gun through the GUI; the array is the working copy, and every
     * change is pushed straight back into NBT.
     */
    public static class GunInventory implements IInventory {
        public static final int INV_SIZE = 3;

        public ItemStack parent;
        public ItemStack[] inventory;
        public EntityLivingBase entity;
        /**
         * Set only after a save reached the entity's held stack; each change clears it first.
         */
        public boolean invSaved = false;

        GunInventory(ItemStack item, EntityLivingBase entity) {
            parent = item;
            this.entity = entity;
            loadInv();
        }

        public void saveInv() {
            NBTTagCompound tagCompound = StackUtil.getNbt(parent);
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

            // The compound is also put on the entity's held stack (slot 0) when there is one, so
            // the stack the player holds carries the new inventory.
            if (entity.func_71124_b(0) != null) {
                entity.func_71124_b(0).func_77982_d(tagCompound);
                invSaved = true;
            }
        }

        public void loadInv() {
            // Starts from all-empty slots so nothing from an earlier load survives.
            inventory = new ItemStack[INV_SIZE];

            NBTTagCompound tagCompound = StackUtil.getNbt(parent);
            NBTTagList tagList = tagCompound.func_74761_m(NBTKey.INVENTORY.getKey());

            for (int i = 0; i < tagList.func_74745_c(); i++) {
                NBTTagCompound tag = (NBTTagCompound) tagList.func_74743_b(i);
                byte slot = tag.func_74771_c(NBTKey.SLOT.getKey());
                if ((slot >= 0) && (slot < inventory.length)) {
                    inventory[slot] = ItemStack.func_77949_a(tag);
                }
            }
            entity.func_71124_b(0).func_77982_d(tagCompound);
        }

        /**
         * Returns the name of the inventory
         */
        @Override
        public String func_70303_b() {
            return "itemtile.gun";
        }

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
            // Clamps oversized stacks to 64, then saves at once through func_70296_d.
            inventory[slot] = stack;

            if ((stack != null) && (stack.field_77994_a > func_70297_j_())) {
                stack.field_77994_a = func_70297_j_();
            }
            func_70296_d();
        }

        /**
         * decrement the stack size in the slot (first int arg) by n (second int arg) and returns the new stack
         */
        @Override
        public ItemStack func_70298_a(int slotIndex, int amount) {
            // Empties the slot when asked for its whole stack or more; otherwise it splits off the
            // amount and returns that part, e.g. 10 items with amount 3 returns 3 and leaves 7.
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
            func_70296_d();
            return stack;
        }

        /**
         * overwrite stacksize 0 and returns slot
         */
        @Override
        public ItemStack func_70304_b(int slotIndex) {
            // Empties the slot and returns what it held.
            ItemStack stack = func_70301_a(slotIndex);
            func_70296_d();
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
            // Any player may use it.
            return true;
        }

        /**
         * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
         */
        @Override
        public boolean func_94041_b(int i, ItemStack itemstack) {
            // Automation may never insert into these slots.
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
        }

        @Override
        public void func_70296_d() {
            // Cleared first so it stays false when there is no held stack to save onto.
            invSaved = false;
            saveInv();
        }

        public void onInventoryClosed() {
            // Saves on close too, so the held gun keeps the final contents.
            saveInv();
        }

        public int getEnergyStored() {
            return ((IBctChargeable) parent.func_77973_b()).getEnergyStored(parent);
        }

        public int getMaxEnergyStored() {
            return ((IBctChargeable) parent.func_77973_b()).getMaxEnergyStored(parent);
        }

        public float getEnergyStoredScaled(float ratio) {
            // Stored energy as a share of ratio, rounded; e.g. 500 of 2000 with ratio 50 gives
            // 12.5, which rounds to 13.
            return Math.round(getEnergyStored() * ratio / getMaxEnergyStored());
        }
    }

}
