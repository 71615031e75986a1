/* Stand-in for net.minecraft.tileentity.MobSpawnerBaseLogic (Minecraft 1.6.4): which entity a spawner makes (it spawns nothing here). */
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class MobSpawnerBaseLogic {
	private String mobID = "Pig";

	/** getEntityNameToSpawn */
	public String func_98276_e() {
		return mobID;
	}

	/** setMobID */
	public void func_98272_a(String id) {
		mobID = id;
	}

	/** readFromNBT */
	public void func_98270_a(NBTTagCompound tag) {
		mobID = tag.func_74779_i("EntityId");
	}

	/** writeToNBT */
	public void func_98280_b(NBTTagCompound tag) {
		tag.func_74778_a("EntityId", mobID);
	}
}
