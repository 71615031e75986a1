/* Stand-in for net.minecraft.item.ItemTool (Minecraft 1.6.4): a tool fast on the blocks it is made for. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class ItemTool extends Item {
	private final Block[] blocksEffectiveAgainst;
	protected float field_77864_a;
	protected EnumToolMaterial field_77862_b;
	protected float field_77865_bY;

	protected ItemTool(int id, float baseDamage, EnumToolMaterial material, Block[] effective) {
		super(id);
		field_77862_b = material;
		blocksEffectiveAgainst = effective;
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
		field_77864_a = material.func_77998_b();
		field_77865_bY = baseDamage + material.func_78000_c();
	}

	@Override
	public float func_77638_a(ItemStack stack, Block block) {
		for (Block b : blocksEffectiveAgainst)
			if (b == block)
				return field_77864_a;
		return 1.0F;
	}

	/** hitEntity: wears the tool by 2 */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(2, attacker);
		return true;
	}

	/** onBlockDestroyed: wears the tool by 1 unless the block breaks instantly */
	@Override
	public boolean func_77660_a(ItemStack stack, World world, int blockId, int x, int y, int z, EntityLivingBase user) {
		if (Block.field_71973_m[blockId].func_71934_m(world, x, y, z) != 0.0F)
			stack.func_77972_a(1, user);
		return true;
	}

	@Override
	public int func_77619_b() {
		return field_77862_b.func_77995_e();
	}

	/** getToolMaterialName */
	public String func_77861_e() {
		return field_77862_b.toString();
	}
}
