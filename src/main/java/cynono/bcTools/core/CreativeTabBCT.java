/*
 * A creative-inventory tab for the mod: its icon is a special-item stack whose NBT carries an
 * inventory list, its label is a localized language key, and getAllItems gathers stacks from every
 * registered item that names this tab among its creative tabs.
 */
package cynono.bcTools.core;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.util.StackUtil;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class CreativeTabBCT extends CreativeTabs
{
	public CreativeTabBCT(int id, String label)
	{
		super(id, label);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public ItemStack getIconItemStack()
	{
		ItemStack iconStack = new ItemStack(ModItem.specialItem, 0, 0);
		NBTTagCompound tagCompound = StackUtil.getNbt(iconStack);
		NBTTagList itemList = new NBTTagList();
		// Seven list entries, for slots 0 to 6, are written into the icon's inventory tag, each
		// holding only its slot byte.
		for (int i = 0; i < 7; ++i)
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74774_a(NBTKey.SLOT.getKey(), (byte)i);
			itemList.func_74742_a(tag);
		}
		tagCompound.func_74782_a(NBTKey.INVENTORY.getKey(), itemList);
		return iconStack;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String func_78024_c()
	{
		return LangKey.GUI_TITLE_CREATIVETAB.localize();
	}

	public ItemStack[] getAllItems()
	{
		List<ItemStack> items = new ArrayList<ItemStack>();

		for (Item item : Item.field_77698_e)
		{
			if (item == null)
			{
				continue;
			}

			for (CreativeTabs tab : item.getCreativeTabs())
			{
				// This is a reference comparison against this tab; a match hands the shared list
				// to the item so it can add its stacks.
				if (tab == this)
				{
					item.func_77633_a(item.field_77779_bT, this, items);
				}

			}

		}

		return items.toArray(new ItemStack[items.size()]);
	}
}
