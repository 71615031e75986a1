/* Stand-in for net.minecraft.entity.player.PlayerCapabilities (Minecraft 1.6.4). */
package net.minecraft.entity.player;

public class PlayerCapabilities {
	/** isCreativeMode */
	public boolean field_75098_d;
}
