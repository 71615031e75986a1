/* Stand-in for net.minecraft.block.BlockMobSpawner (Minecraft 1.6.4): the monster spawner block. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;

public class BlockMobSpawner extends BlockContainer {
	public BlockMobSpawner(int id) {
		super(id, Material.field_76246_e);
	}

	@Override
	public TileEntity func_72274_a(World world) {
		return new TileEntityMobSpawner();
	}

	/**
	 * Nothing drops here, unlike Minecraft, where a broken spawner also releases 15 to 43
	 * experience.
	 */
	@Override
	public int func_71925_a(Random random) {
		return 0;
	}

	@Override
	public boolean func_71926_d() {
		return false;
	}
}
