/* Stand-in for net.minecraft.util.MovingObjectPosition (Minecraft 1.6.4): a hit on a block (no entity) or on an entity. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
	public Entity field_72308_g;

	/** a hit on a block */
	public MovingObjectPosition() {
	}

	public MovingObjectPosition(Entity entity) {
		field_72308_g = entity;
	}
}
