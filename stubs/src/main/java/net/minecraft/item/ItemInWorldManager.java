/* Stand-in for net.minecraft.item.ItemInWorldManager (Minecraft 1.6.4): the game mode of a server player. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.EnumGameType;
import net.minecraft.world.World;

public class ItemInWorldManager {
	public World field_73092_a;
	public EntityPlayerMP field_73090_b;
	private EnumGameType gameType = EnumGameType.SURVIVAL;

	public ItemInWorldManager(World world) {
		field_73092_a = world;
	}

	/** setGameType: also sets the player's creative capability */
	public void func_73076_a(EnumGameType type) {
		gameType = type;
		if (field_73090_b != null)
			field_73090_b.field_71075_bZ.field_75098_d = type == EnumGameType.CREATIVE;
	}

	/**
	 * tryHarvestBlock: the player breaks the block. The held item may cancel (Forge onBlockStartBreak); the block
	 * hears it is harvested and becomes air; the held item wears (onBlockDestroyed); outside creative the block
	 * drops when its material needs no tool or the held item can harvest it.
	 */
	public boolean func_73084_b(int x, int y, int z) {
		ItemStack stack = field_73090_b.func_71045_bC();
		if (stack != null && stack.func_77973_b().onBlockStartBreak(stack, x, y, z, field_73090_b))
			return false;
		int id = field_73092_a.func_72798_a(x, y, z), meta = field_73092_a.func_72805_g(x, y, z);
		Block block = Block.field_71973_m[id];
		if (block != null)
			block.func_71846_a(field_73092_a, x, y, z, meta, field_73090_b);
		boolean removed = block != null && field_73092_a.func_94571_i(x, y, z);
		if (gameType == EnumGameType.CREATIVE)
			return removed;
		if (stack != null) {
			stack.func_77973_b().func_77660_a(stack, field_73092_a, id, x, y, z, field_73090_b);
			if (stack.field_77994_a == 0)
				field_73090_b.func_71028_bD();
		}
		if (removed && (block.field_72018_cp.func_76229_l() || (stack != null && stack.func_77973_b().canHarvestBlock(block, stack))))
			block.func_71893_a(field_73092_a, field_73090_b, x, y, z, meta);
		return removed;
	}

	/** getGameType */
	public EnumGameType func_73081_b() {
		return gameType;
	}
}
