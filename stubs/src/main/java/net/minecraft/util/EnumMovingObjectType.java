/* Stand-in for net.minecraft.util.EnumMovingObjectType (Minecraft 1.6.4): what a ray hit. */
package net.minecraft.util;

public enum EnumMovingObjectType {
	TILE, ENTITY
}
