/*
 * Manages item stacks for the rest of the mod: it gives stacks a tag compound on demand, hands out
 * integer ids from one shared static counter, saves and loads slot arrays to and from tag lists,
 * compares stacks by item id and metadata, and spills a tile entity's inventory into the world.
 * getUID reads the compound that getNbt returns and then moves the counter through newUID or
 * setUID, so ids from every caller come from the same sequence.
 */
package cynono.bcTools.util;

import java.util.Random;

import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.lib.Numbers;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public final class StackUtil {

	public static final String NbtNothing = "/n";
	/**
	 * Shared by every caller in the JVM and starting at 0, so a stored key value of 0 is treated
	 * as "no id yet".
	 */
	private static int uniqueID = 0;

    public static NBTTagCompound getNbt(final ItemStack stack) {
        NBTTagCompound nbt = stack.func_77978_p();

        // When the stack has no compound, a new one is attached before returning, so writes to the
        // result stay on the stack.
        if (nbt == null) {
            nbt = new NBTTagCompound();
            stack.func_77982_d(nbt);
        }
        return nbt;
    }

	public static ItemStack reduceStackSize(ItemStack stack, int amount) {
		// Returns null when the stack would be used up, otherwise shrinks it in place: count 5
		// minus 2 gives the same stack with 3, while count 2 minus 2 gives null.
		if (stack.field_77994_a <= 1 || stack.field_77994_a <= amount) {
			stack = null;
		} else {
			stack.field_77994_a -= amount;
		}
		return stack;
	}

	/**
	 * This creates a new UID. It uses a single static value, uniqueID, for creating
	 * the new id.
	 *
	 * @return uniqueID + 1
	 */
	private static int newUID() {
		uniqueID++;
		return uniqueID;
	}

	/**
	 * This is used to get a UID for an ItemStack. uses given NBT key and ItemStack.
	 *
	 * @param stack ItemStack to get NBTTag
	 * @param key NBT key holding the id
	 * @return uniqueID integer
	 */
	public static int getUID(ItemStack stack, String key) {
		NBTTagCompound nbt = getNbt(stack);
		if (nbt.func_74762_e(key) == 0) {
			// The new id is only returned and is not written into the tag here, so the caller must
			// store it under key.
			return newUID();
		} else if (nbt.func_74762_e(key) <= getCurUID()) {
			return nbt.func_74762_e(key);
		} else if (nbt.func_74762_e(key) > getCurUID()) {
			// A stored id above the counter moves the counter up, and the stored id is returned.
			setUID(getNbt(stack).func_74762_e(key));
			return getCurUID();
		}
		return newUID();
	}

	public static int getCurUID() {
		return uniqueID;
	}

	public static void setUID(final int uid) {
		uniqueID = uid;
	}

	public static void writeInvToNBT(NBTTagCompound tagCompound, String nbtKey, ItemStack[] inv) {
		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < inv.length; i++) {
			final ItemStack stack = inv[i];

			if (stack != null) {
				NBTTagCompound tag = new NBTTagCompound();
				// Null slots are skipped, so readInvFromNBT leaves those indices null.
				tag.func_74774_a(NBTKey.SLOT.getKey(), (byte) i);
				stack.func_77955_b(tag);
				itemList.func_74742_a(tag);
			}
		}
		tagCompound.func_74782_a(nbtKey, itemList);
	}

	public static ItemStack[] readInvFromNBT(NBTTagCompound tagCompound, String nbtKey, int invLength) {
		NBTTagList tagList = tagCompound.func_74761_m(nbtKey);
		final ItemStack[] result = new ItemStack[invLength];

		for (int i = 0; i < tagList.func_74745_c(); i++) {
			NBTTagCompound tag = (NBTTagCompound) tagList.func_74743_b(i);
			byte slot = tag.func_74771_c(NBTKey.SLOT.getKey());
			// Entries whose slot falls outside invLength are dropped.
			if (slot >= 0 && slot < invLength) {
				result[slot] = ItemStack.func_77949_a(tag);
			}
		}

		return result;
	}

	public static boolean contains(ItemStack[] array, ItemStack target) {
		if(array == null && target == null){
			return true;
		}
		// Each element goes through checkItemEquals, so a null target matches a null slot.
		for(ItemStack obj : array) {
			if(checkItemEquals(obj, target)) {
				return true;
			}
		}
		return false;
	}

	public static boolean checkItemEquals(ItemStack target, ItemStack input) {
		if (input == null && target != null || input != null && target == null)
			return false;

		if (input == null && target == null)
			return true;

		// A target whose metadata equals META_UNDEFINED matches any metadata of the same item id.
		return target.field_77993_c == input.field_77993_c && (target.func_77960_j() == Numbers.META_UNDEFINED || target.func_77960_j() == input.func_77960_j());
	}

	public static ItemStack getItem(ItemStack[] array, ItemStack target){
		if(target==null){return null;}
		for (final ItemStack item : array)
			if (item != null && item.func_77969_a(target))
				return item.func_77946_l();
		return null;
	}

	/**
	 * Drop the items of the inventory tile entity at the given position.
	 * @param world
	 * @param x
	 * @param y
	 * @param z
	 */
	public static void dropItems(World world, int x, int y, int z) {
		Random rand = new Random();
		TileEntity tileEntity = world.func_72796_p(x, y, z);

		if (!(tileEntity instanceof IInventory))
			return;

		IInventory tile = (IInventory) tileEntity;

		for (int i = 0; i < tile.func_70302_i_(); i++) {
			ItemStack item = tile.func_70301_a(i);

			if (item != null && item.field_77994_a > 0) {
				// Each offset lies between 0.1 and 0.7, so the item spawns inside the block's
				// space.
				float rx = rand.nextFloat() * 0.6F + 0.1F;
				float ry = rand.nextFloat() * 0.6F + 0.1F;
				float rz = rand.nextFloat() * 0.6F + 0.1F;

				// Only id, count and metadata go into the new stack; the tag is copied on its own
				// just below.
				EntityItem entity_item = new EntityItem(world, x + rx, y + ry, z + rz, new ItemStack(item.field_77993_c, item.field_77994_a, item.func_77960_j()));

				if (item.func_77942_o()) {
					entity_item.func_92059_d().func_77982_d((NBTTagCompound) item.func_77978_p().func_74737_b());
				}

				float factor = 0.5F;
				entity_item.field_70159_w = rand.nextGaussian() * factor;
				// The extra 0.2 pushes the dropped item upward.
				entity_item.field_70181_x = rand.nextGaussian() * factor + 0.2F;
				entity_item.field_70179_y = rand.nextGaussian() * factor;
				world.func_72838_d(entity_item);
				// The count is set to 0 so the stack left in the slot no longer holds the items
				// that were spawned.
				item.field_77994_a = 0;
			}
		}
	}

}
