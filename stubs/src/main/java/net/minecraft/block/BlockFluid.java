/* Stand-in for net.minecraft.block.BlockFluid (Minecraft 1.6.4): water/lava; metadata is the flow decay (0 source .. 7, 8+ falling). */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class BlockFluid extends Block {
	public BlockFluid(int id, Material material) {
		super(id, material);
	}

	/** getFluidHeightPercent: the part of the block above the fluid surface */
	public static float func_72199_d(int meta) {
		if (meta >= 8)
			meta = 0;
		return (meta + 1) / 9.0F;
	}

	/** decay of the fluid at a position (falling counts as 0), -1 when it is not this fluid */
	private int decay(World world, int x, int y, int z) {
		Block b = Block.field_71973_m[world.func_72798_a(x, y, z)];
		if (b == null || b.field_72018_cp != field_72018_cp)
			return -1;
		int meta = world.func_72805_g(x, y, z);
		return meta >= 8 ? 0 : meta;
	}

	/** velocityToAddToEntity: adds the unit flow vector, from lower to higher decay among the 4 neighbours */
	@Override
	public void func_71901_a(World world, int x, int y, int z, Entity entity, Vec3 vec) {
		int own = decay(world, x, y, z);
		double fx = 0, fz = 0;
		int[][] sides = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
		for (int[] s : sides) {
			int nx = x + s[0], nz = z + s[1];
			int d = decay(world, nx, y, nz);
			int diff;
			if (d >= 0)
				diff = d - own;
			else if (world.func_72798_a(nx, y, nz) == 0 && (d = decay(world, nx, y - 1, nz)) >= 0)
				diff = d - (own - 8);
			else
				continue;
			fx += s[0] * diff;
			fz += s[1] * diff;
		}
		Vec3 flow = Vec3.func_72443_a(fx, 0, fz).func_72432_b();
		vec.field_72450_a += flow.field_72450_a;
		vec.field_72448_b += flow.field_72448_b;
		vec.field_72449_c += flow.field_72449_c;
	}

	@Override
	public boolean func_71926_d() {
		return false;
	}

	@Override
	public boolean func_71886_c() {
		return false;
	}

	@Override
	public int func_71925_a(java.util.Random random) {
		return 0;
	}
}
