/* Stand-in for Forge's IShearable (net.minecraftforge.common): a block or entity that shears can cut. */
package net.minecraftforge.common;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IShearable {
	boolean isShearable(ItemStack item, World world, int x, int y, int z);

	ArrayList<ItemStack> onSheared(ItemStack item, World world, int x, int y, int z, int fortune);
}
