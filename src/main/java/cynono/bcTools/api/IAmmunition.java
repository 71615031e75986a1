/*
 * Contract for items that can be turned into a thrown projectile fired by a player.
 */
package cynono.bcTools.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IAmmunition {
	/**
	 * Interface fields are implicitly static and final, so this one list is shared by every
	 * implementor and stays mutable.
	 */
	public static List<ItemStack> ammunitions = new ArrayList();
	
	public EntityThrowable getProjectile(EntityPlayer player, World world, ItemStack ammo);
	
}
