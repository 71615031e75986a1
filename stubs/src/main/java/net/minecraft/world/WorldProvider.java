/* Stand-in for net.minecraft.world.WorldProvider (Minecraft 1.6.4): the dimension of a world. */
package net.minecraft.world;

public class WorldProvider {
	public int field_76574_g;
}
