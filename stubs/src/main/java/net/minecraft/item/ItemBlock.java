/* Stand-in for net.minecraft.item.ItemBlock (Minecraft 1.6.4, with Forge's placeBlockAt): the item of block id + 256. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	/** the block this item places */
	private final int blockID;

	public ItemBlock(int id) {
		super(id);
		blockID = id + 256;
	}

	@Override
	public String func_77658_a() {
		return Block.field_71973_m[blockID].func_71917_a();
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return Block.field_71973_m[blockID].func_71917_a();
	}

	/** getCreativeTab: the tab its block is shown on */
	@Override
	public net.minecraft.creativetab.CreativeTabs func_77640_w() {
		return Block.field_71973_m[blockID].func_71882_w();
	}

	/** getSubItems: its block's sub-blocks */
	@Override
	@SuppressWarnings("rawtypes")
	public void func_77633_a(int id, net.minecraft.creativetab.CreativeTabs tab, java.util.List list) {
		Block.field_71973_m[blockID].func_71879_a(id, tab, list);
	}

	/** onItemUse: places the block on the clicked side and uses up one item */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		Block clicked = Block.field_71973_m[world.func_72798_a(x, y, z)];
		if (clicked == null || !clicked.field_72018_cp.func_76222_j()) {
			switch (side) {
			case 0: y--; break;
			case 1: y++; break;
			case 2: z--; break;
			case 3: z++; break;
			case 4: x--; break;
			case 5: x++; break;
			}
		}
		Block block = Block.field_71973_m[blockID];
		if (stack.field_77994_a == 0 || y < 0 || y >= 256 || !block.func_71930_b(world, x, y, z))
			return false;
		int meta = block.func_85104_a(world, x, y, z, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()));
		if (placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta))
			stack.field_77994_a--;
		return true;
	}

	/** Forge: sets the block and tells it who placed it */
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		if (!world.func_72832_d(x, y, z, blockID, meta, 3))
			return false;
		if (world.func_72798_a(x, y, z) == blockID) {
			Block.field_71973_m[blockID].func_71860_a(world, x, y, z, player, stack);
			Block.field_71973_m[blockID].func_85105_g(world, x, y, z, meta);
		}
		return true;
	}
}
