/* Stand-in for net.minecraft.tileentity.TileEntityMobSpawner (Minecraft 1.6.4): holds the spawner logic. */
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/**
 * updateEntity is not overridden, so unlike Minecraft's the spawner does nothing each tick.
 */
public class TileEntityMobSpawner extends TileEntity {
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic();

	/** getSpawnerLogic */
	public MobSpawnerBaseLogic func_98049_a() {
		return logic;
	}

	@Override
	public void func_70307_a(NBTTagCompound tag) {
		super.func_70307_a(tag);
		logic.func_98270_a(tag);
	}

	@Override
	public void func_70310_b(NBTTagCompound tag) {
		super.func_70310_b(tag);
		logic.func_98280_b(tag);
	}
}
