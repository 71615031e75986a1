/* Stand-in for net.minecraft.entity.EntityLiving (Minecraft 1.6.4): a mob. */
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
	public EntityLiving(World world) {
		super(world);
	}
}
