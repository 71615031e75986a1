package cynono.bcTools.util;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class PlayerUtil {
   /**
	 * Get the facing direction of the player
	 *
	 */
    public static int getPlayerDirection(EntityPlayer player)
    {
    	// Yaw is turned into quarter turns and rounded to the nearest one; "& 3" wraps negative or
    	// large yaw into 0..3, e.g. yaw 100 gives floor(1.61) = 1.
    	int playerDir = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
    	// Pitch is measured in half turns and masked to 0..3, so 1 and 3 are the steep up and down
    	// cases; 0 and 2 fall back to the horizontal direction.
    	int playerDirY = MathHelper.func_76128_c(player.field_70125_A * 2.0F / 180.0F + 0.5D) & 3;
    	if(playerDirY==0){
    		return playerDir;
    	}
    	else if(playerDirY==1){
    		// A steep pitch on one side is reported as 4, which getDirFromPlayer maps to UP.
    		return 4;
    	}
    	else if(playerDirY==3){
    		// A steep pitch on the other side is reported as 5, which getDirFromPlayer maps to
    		// DOWN.
    		return 5;
    	}
    	else{
    		return playerDir; 
    	}
    }

    /**
	 * Get the ForgeDirection for a player direction value.
	 *
	 */
    public static ForgeDirection getDirFromPlayer(int playerDir)
    {    		
    	// Values 0..3 follow the horizontal order of getPlayerDirection, and 4 and 5 are its
    	// vertical results.
    	switch (playerDir) {
    	case 0: return ForgeDirection.NORTH;
    	case 1: return ForgeDirection.EAST;
    	case 2: return ForgeDirection.SOUTH;
    	case 3: return ForgeDirection.WEST;
    	case 4: return ForgeDirection.UP;
    	case 5: return ForgeDirection.DOWN;
    	// Any value outside 0..5 falls back to NORTH rather than failing.
    	default: return ForgeDirection.NORTH;    		    		
    	}
    }
    /**
	 * Get the facing direction of the player, xy axis
	 *
	 */
    public static int getPlayerDirectionXY(EntityPlayer player)
    {
    	// This is the same horizontal rounding as getPlayerDirection, with pitch ignored, so the
    	// result is always 0..3.
    	return MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
    }
    
    /**
	 * Not implemented; always returns 0.
	 * @param armorItem object
	 * @return 0
	 */
    public static int addArmor(String armorItem){
    	
    	return 0;
    }
    
    /**
	 * This returns the Light level at the players position.
	 * @param player
	 * @return
	 */
    public static float getLightLevel(EntityPlayer player){
		World w = player.field_70170_p;
		// Floored, so negative coordinates give the block the player stands in too.
		int px = MathHelper.func_76128_c(player.field_70165_t);
		int py = MathHelper.func_76128_c(player.field_70163_u);
		int pz = MathHelper.func_76128_c(player.field_70161_v);
		return w.func_72801_o(px, py, pz);
    }
    
    public static void removeAllPotions(EntityPlayer player) {
        // Every potion id is removed one by one.
        for (int i = 0; i < Potion.field_76425_a.length; ++i)
            player.func_82170_o(i);
    }
    
    /** True when stack can be moved to player inventory */
    public static boolean isSpaceForStack(EntityPlayer player, ItemStack itemstack) {
        final ItemStack[] inv = player.field_71071_by.field_70462_a;

        // The first empty slot or the first stack of the same item, damage and NBT below its max
        // size counts as room.
        for (ItemStack is : inv) {
            if (is == null)
                return true;

            if (itemstack.func_77969_a(is) && ItemStack.func_77970_a(itemstack, is) && is.field_77994_a < is.func_77976_d())
                return true;
        }
        return false;
    }
    
    /** Pull EntityItems near the player towards the player */
    public static void suckItems(EntityPlayer player, double maxDistX, double maxDistY, double maxDistZ, double maxSpeed) {
        World world = player.field_70170_p;
        AxisAlignedBB aabb = player.field_70121_D.func_72314_b(maxDistX, maxDistY, maxDistZ);
        List<EntityItem> items = world.func_72872_a(EntityItem.class, aabb);

        for (Iterator<EntityItem> iterator = items.iterator(); iterator.hasNext();) {
            EntityItem item = iterator.next();
            // Items still under a pickup delay are neither moved nor removed.
            if (item.field_70293_c > 0) continue;               // Skip pickup delay

            // A dead item is dropped from the local list only, and its velocity is still updated
            // below.
            if (item.field_70128_L) iterator.remove();

            double distanceX = player.field_70165_t - item.field_70165_t;
            // The target is the player's eye height, not the feet.
            double distanceY = player.field_70163_u + player.func_70047_e() - item.field_70163_u;
            double distanceZ = player.field_70161_v - item.field_70161_v;

            double absoluteXZ = Math.sqrt(distanceX*distanceX + distanceZ*distanceZ);
            double absoluteY = Math.abs(distanceY);

            // The horizontal check reuses maxDistX for the whole radius; maxDistZ only widens the
            // search box.
            if (absoluteXZ > maxDistX) continue;
            // Offsets longer than one block are normalised to unit length, so the pull does not
            // grow with distance.
            if (absoluteXZ > 1.0D) { distanceX /= absoluteXZ; distanceZ /= absoluteXZ; }
            if (absoluteY > 1.0D)  { distanceY /= absoluteY; }

            // Set item speed, clamped to maxSpeed
            double velocityX = item.field_70159_w + maxSpeed * distanceX;
            double velocityY = item.field_70181_x + maxSpeed * distanceY;
            double velocityZ = item.field_70179_y + maxSpeed * distanceZ;
            double absoluteVelocityXZ = Math.sqrt(velocityX*velocityX + velocityZ*velocityZ);
            double absoluteVelocityY = Math.abs(velocityY);
            double ratioSpeedXZ = absoluteVelocityXZ / maxSpeed;
            // Horizontal speed is scaled down as a whole so direction is kept, e.g. maxSpeed 0.5
            // and speed 1.0 halves both X and Z.
            if (ratioSpeedXZ > 1.0D) { velocityX /= ratioSpeedXZ; velocityZ /= ratioSpeedXZ; }
            double ratioSpeedY = absoluteVelocityY / maxSpeed;
            if (ratioSpeedY > 1.0D) { velocityY /= ratioSpeedY; }

            // Apply velocity
            item.field_70159_w = velocityX;
            item.field_70181_x = velocityY;
            item.field_70179_y = velocityZ;
        }
    }
    
}
