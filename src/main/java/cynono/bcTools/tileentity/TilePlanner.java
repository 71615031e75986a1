/*
 * Marks out an area with six lasers, one per axis direction, whose lengths come from distX, distY
 * and distZ. Index 0 of each array points west, down or north, and index 1 points east, up or
 * south. On the server, while laserMode is 0, each tile update creates any missing laser, copies
 * the current length, color and number display into each one and repairs the distance arrays;
 * in every mode it sends the synced fields. On the client, placeLandmarkAtLaserEnd uses landmarks
 * from slot 0 and filler blocks from slot 1 to put a landmark where a laser ends, telling the
 * server about each block it sets.
 */
package cynono.bcTools.tileentity;

import buildcraft.BuildCraftBuilders;

import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.BCTools;
import cynono.bcTools.core.helper.ToolHelper;
import cynono.bcTools.entity.EntityLaser;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.Numbers;
import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.network.Synchronize;
import cynono.bcTools.network.packet.PacketBlockUpdate;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class TilePlanner extends TileInventory
{
	/**
	 * Laser distances per axis direction; these are synced and saved to NBT.
	 */
	@Synchronize
	public int[]				distX				= { 0, 0 };						//west,east
	
	@Synchronize
	public int[]				distY				= { 0, 0 };						//down,up
	
	@Synchronize
	public int[]				distZ				= { 0, 0 };						//north,south
	
	/**
	 * Only mode 0 drives the lasers; other values leave them as they are.
	 */
	@Synchronize
	public byte				laserMode			= 0;
	
	@Synchronize
	public byte				laserColor			= 0;
	
	@Synchronize
	public boolean				displayNumbers		= false;				
	
	/**
	 * Indexed like ForgeDirection.VALID_DIRECTIONS. The lasers are not saved, and spawnLasers
	 * creates them again as needed.
	 */
	public EntityLaser[]				lasers;
	
	
	public TilePlanner()
	{
		inventory = new ItemStack[2];
		lasers = new EntityLaser[ForgeDirection.VALID_DIRECTIONS.length];
	}
	
	public void onActivation(EntityPlayer player, World world, int x, int y, int z)
	{
		player.openGui(BCTools.instance, IDs.GuiIDs.PLANNER.ordinal(), world, x, y, z);
	}
	
	@Override
	protected void updateTile()
	{
		super.updateTile();
		
		switch(laserMode)
		{
			case 0:
				
				// Runs on the server only, so each laser entity is spawned once rather than on
				// both sides.
				if (WorldUtil.isServer(field_70331_k))
				{
					spawnLasers();
					updateLasers();
					updateDirs();
				}
			break;
		}
		if (WorldUtil.isServer(field_70331_k))
			sendUpdate();
	}
	
	private boolean spawnLasers()
	{
		for(int i = 0; i < ForgeDirection.VALID_DIRECTIONS.length; i++)
		{
			if(lasers[i] == null)
			{
				// Each laser starts at the tile's position with the current mode and the direction
				// of its index, and is handed to the world.
				lasers[i] = new EntityLaser(field_70331_k, laserMode, ForgeDirection.VALID_DIRECTIONS[i], field_70329_l, field_70330_m, field_70327_n);
				field_70331_k.func_72838_d(lasers[i]);
			}
			
			if (lasers[i] == null)
				return false;
		}
		
		return true;
	}
	
	private boolean updateLasers()
	{
		for (int i = 0; i < lasers.length; i++)
		{
			// Stops at the first missing laser and returns false.
			if (lasers[i] == null)
				return false;

			lasers[i].dir = ForgeDirection.VALID_DIRECTIONS[i];
			lasers[i].length = getLengthForAxis(ForgeDirection.VALID_DIRECTIONS[i]);
			lasers[i].color = laserColor;
			lasers[i].enableNumberDrawing = displayNumbers;
		}

		return true;
	}
	
	private void updateDirs()
	{
		// Replaces a null or short array, for example from loaded data, so getLengthForAxis can
		// always read indices 0 and 1.
		if (distX == null || distX.length < 2) distX = new int[] { 0, 0 };
		if (distY == null || distY.length < 2) distY = new int[] { 0, 0 };
		if (distZ == null || distZ.length < 2) distZ = new int[] { 0, 0 };
	}
	
	public int getDistToMark(ForgeDirection dir)
	{
		// Scans up to 64 blocks along dir from the tile for a landmark block.
		return WorldUtil.findNextBlockOnAxis(field_70331_k, dir, field_70329_l, field_70330_m, field_70327_n, 64, BuildCraftBuilders.markerBlock.field_71990_ca, -1);
	}
	
	@SideOnly(Side.CLIENT)
	public void placeLandmarkAtLaserEnd(ForgeDirection dir, EntityPlayer player)
	{
		// The target is the block at the laser's end, distance steps along dir.
		int distance = getLengthForAxis(dir);
		
		int[] coord = WorldUtil.moveForward(field_70331_k, field_70329_l, field_70330_m, field_70327_n, dir, distance);
		int x = coord[0], y = coord[1], z = coord[2];
		// coordN is the block one step beyond the target along the same direction.
		int[] coordN = WorldUtil.moveForward(field_70331_k, x, y, z, dir, 1);
		Block block = Block.field_71973_m[field_70331_k.func_72798_a(x,y,z)];
		
		String tileNotRemoved = LangKey.CHAT_BLOCK_TILEENTITY.localize() + " " + LangKey.CHAT_AND.localize() + " " + LangKey.CHAT_NOTREMOVED.localize();
			
		if(!field_70331_k.func_72899_e(x,y,z))
		{
		    player.func_71035_c("The target's y coordinate ("+y+") is not valid, or the chunk is not loaded");
		    return;
		}
			
        // Never removes a block that has a tile entity.
        if(field_70331_k.func_72796_p(x,y,z) != null)
		{
        	player.func_71035_c(tileNotRemoved);
			return;
		}
        
        // The landmark and a breakable target are checked before anything is placed or broken.
		if(inventory[0] == null || inventory[0].field_77993_c != BuildCraftBuilders.markerBlock.field_71990_ca)
		{
			player.func_71035_c("You need to supply a landmark to place");
			return;
		}
		
		// A non-air target is broken later unless its hardness is negative; then the placement
		// stops with a message.
		if(field_70331_k.func_72798_a(x,y,z) != 0 && block.func_71934_m(field_70331_k, x, y, z) < 0F)
		{
			player.func_71035_c("The Block at the target position is unbreakable!");
			return;
		}
		
        // If coordN is not solid on top, a filler from slot 1 is placed there first. It must be a
        // block id under 4096 that is solid on top. It is set locally, mirrored to the server by
        // packet, and one filler is consumed.
        if(!field_70331_k.isBlockSolidOnSide(coordN[0],coordN[1],coordN[2], ForgeDirection.UP, false))
		{
			// The filler would replace the block there, so one with a tile entity stops it too.
			if(field_70331_k.func_72796_p(coordN[0],coordN[1],coordN[2]) != null)
			{
				player.func_71035_c(tileNotRemoved);
				return;
			}
			if(inventory[1] != null && inventory[1].field_77994_a > 0 && inventory[1].field_77993_c < Numbers.BLOCK_ID_RANGE && Block.field_71973_m[inventory[1].field_77993_c] != null && Block.field_71973_m[inventory[1].field_77993_c].isBlockSolidOnSide(field_70331_k, coordN[0],coordN[1],coordN[2],ForgeDirection.UP))
			{
				field_70331_k.func_72832_d(coordN[0],coordN[1],coordN[2], inventory[1].func_77973_b().field_77779_bT, inventory[1].func_77960_j(), 3);
				PacketDispatcher.sendPacketToServer(BCTPacketHandler.PacketType.fillPacket(new PacketBlockUpdate(coordN[0],coordN[1],coordN[2], field_70331_k)));
				func_70298_a(1, 1);
			}
			else
			{
				player.func_71035_c("You need a valid filler Block!");
				return;
			}
		}
		
		if(field_70331_k.func_72798_a(x,y,z) != 0)
			ToolHelper.breakcheckBlock(field_70331_k, x, y, z, null);
		
		// The metadata is the ordinal of the opposite direction, so a laser pointing east
		// gives a landmark whose metadata is the ordinal of WEST.
		field_70331_k.func_72832_d(x, y, z, BuildCraftBuilders.markerBlock.field_71990_ca,  dir.getOpposite().ordinal(), 3);
		PacketDispatcher.sendPacketToServer(BCTPacketHandler.PacketType.fillPacket(new PacketBlockUpdate(x, y, z, field_70331_k)));
		BuildCraftBuilders.markerBlock.func_71861_g(field_70331_k, x, y, z);
		player.func_71035_c("Successfully placed Landmark!");
		func_70298_a(0, 1);
	}
			
	private int getLengthForAxis(ForgeDirection dir)
	{
		// Repairs the arrays before indexing them.
		updateDirs();
		
		switch (dir)
		{
			case WEST:	return distX[0];
			case EAST:	return distX[1];
			case NORTH: return distZ[0];
			case SOUTH: return distZ[1];
			case DOWN:	return distY[0];
			case UP:	return distY[1];
			// Any direction outside the six, such as UNKNOWN, falls back to distX[0].
			default:	return distX[0];
		}
	}
	
	public static enum DisplayMode
	{
		BOX, CIRCLE;
		
		public static String getName(DisplayMode mode)
		{
			switch(mode)
			{
				case BOX:	return LangKey.GUI_TEXT_PLANNER_LASERMODE_BOX.localize();
				case CIRCLE:return LangKey.GUI_TEXT_PLANNER_LASERMODE_CIRCLE.localize();
				default:	return " ";
			}
		}
		
		public static int getNext(int cur)
		{
			// Wraps around: with two modes, getNext(1) is 0 and getPrev(0) is 1.
			return (cur + 1) % values().length; 
		}
		
		public static int getPrev(int cur)
		{
			return (cur == 0) ? values().length - 1 : cur - 1;
		}
	}
	
	
	@Override
	public void func_70310_b(NBTTagCompound tagCompound)
	{
		super.func_70310_b(tagCompound);
		
		tagCompound.func_74783_a("distX", distX);
		tagCompound.func_74783_a("distY", distY);
		tagCompound.func_74783_a("distZ", distZ);
		tagCompound.func_74774_a("laserMode", laserMode);
		tagCompound.func_74774_a("laserColor", laserColor);
		tagCompound.func_74757_a("displayNumbers", displayNumbers);
	}
	
	@Override
	public void func_70307_a(NBTTagCompound tagCompound)
	{
		super.func_70307_a(tagCompound);

		// The arrays are repaired before any other code reads them.
		distX = tagCompound.func_74759_k("distX");
		distY = tagCompound.func_74759_k("distY");
		distZ = tagCompound.func_74759_k("distZ");
		updateDirs();
		laserMode = tagCompound.func_74771_c("laserMode");
		laserColor = tagCompound.func_74771_c("laserColor");
		displayNumbers = tagCompound.func_74767_n("displayNumbers");
	}
	
	@Override
	public String func_70303_b()
	{
		return "tile.planner";
	}
	
	@Override
	public boolean func_94041_b(int i, ItemStack itemstack)
	{
		switch (i)
		{
			// Slot 0 accepts only the landmark block. Slot 1 accepts any id below the block array
			// length, and placement later checks the id and solidity again.
			case 0: return itemstack.func_77973_b().field_77779_bT == BuildCraftBuilders.markerBlock.field_71990_ca;
			case 1: return itemstack.func_77973_b().field_77779_bT < Block.field_71973_m.length;
			default: return false;
		}
	}
	
	@Override
	public boolean defaultlyWriteInvToNBT()
	{
		return true;
	}

	@Override
	public boolean defaultlyReadInvFromNBT()
	{
		return true;
	}
}
