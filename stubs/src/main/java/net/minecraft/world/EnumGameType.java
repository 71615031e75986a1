/* Stand-in for net.minecraft.world.EnumGameType (Minecraft 1.6.4): the game modes. */
package net.minecraft.world;

public enum EnumGameType {
	SURVIVAL, CREATIVE
}
