/*
 * One block id serves seven machines, told apart by metadata 0 to 6; createTileEntity maps each
 * value to a machine tile. Placement copies the held stack's damage into the metadata. On the
 * server, right-clicking hands off to the tile and records the user as owner. Breaking drops the
 * contents, and a creative player also gets the machine item with its stored energy in NBT.
 */
package cynono.bcTools.block;

import java.util.Random;

import cynono.bcTools.BCTools;
import cynono.bcTools.item.itemblock.ItemBlockMachine;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.tileentity.TileChargeShaper;
import cynono.bcTools.tileentity.TileChargerT1;
import cynono.bcTools.tileentity.TileChargerT2;
import cynono.bcTools.tileentity.TileChargerT3;
import cynono.bcTools.tileentity.TileHeatPress;
import cynono.bcTools.tileentity.TileMachine;
import cynono.bcTools.tileentity.TileMetalManipulator;
import cynono.bcTools.tileentity.TileRecycler;
import cynono.bcTools.util.StackUtil;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.EnumGameType;
import net.minecraft.world.World;

public class BlockMachine extends BCTblock {

	public BlockMachine(int id, Material material) {
		super(id, material);
		func_71848_c(1.2f);
		func_71894_b(12f);
		func_71849_a(BCTools.creativeTabBCT);
		func_71864_b("machine");
		// The top sits one pixel (1/16) below a full block.
		func_71905_a(0f, 0f, 0f, 1f, 1f - .0625f, 1f);
	}

	
	@Override
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int par6, float par7, float par8, float par9){
		TileMachine tile = (TileMachine)world.func_72796_p(x, y, z);
		if(tile != null && !player.func_70093_af()){
			// Client side stops here, so activation logic and the owner change run on the server
			// only.
			if (world.field_72995_K)
	            return true;
			
			tile.onActivation(player, world, x, y, z);
			// Each activation overwrites the owner with the latest user.
			tile.ownerName = player.func_70023_ak();
						
			return true;
		}
		return false;
	}
	
	@Override
	public Class<? extends ItemBlock> getItemBlock() {
		return ItemBlockMachine.class;
	}
	
	@Override
	public int func_71899_b(int damage) {
		// Dropped damage equals metadata, so a broken charger T2 (meta 1) drops meta 1.
		return damage;
	}
	
	@Override
	public void func_71846_a(World world, int x, int y, int z, int par5, EntityPlayer player){
			
		// Contents drop in every game mode. The machine item carrying its energy is spawned only
		// on the server and only for a creative player; outside creative the block drops as the
		// machine item alone.
		StackUtil.dropItems(world, x, y, z);
		
		if(WorldUtil.isServer(world)){
			if(player instanceof EntityPlayerMP){
				if ((((EntityPlayerMP)player).field_71134_c.func_73081_b() == EnumGameType.CREATIVE)) {
					// keep energy persistent if breaked in creative
					dropWithEnergy(world, x, y, z, world.func_72805_g(x, y, z), true);
				}
			}
		}	
		// Runs after both drops, so the tile's contents and energy are read before it goes.
		world.func_72932_q(x, y, z);
	}
	
	@Override
	public void func_71860_a(World world, int x, int y, int z, EntityLivingBase	entity, ItemStack itemstack){
		
		// Assumes the placer is a player holding the stack. For example, a held damage of 3 gives
		// meta 3, which createTileEntity turns into a TileHeatPress.
		int meta = ((EntityPlayer) entity).func_71045_bC().func_77960_j();

		// Flag 3 both triggers a block update and sends the change to clients.
		world.func_72832_d(x, y, z, field_71990_ca, meta, 3);
		world.func_72898_h(x, y, z, field_71990_ca);
	}
	

	@Override
	public int func_71925_a(Random random) {
		return 1;
	}

	@Override
	public TileEntity func_72274_a(World world) {
		// No plain tile entity; the metadata-aware createTileEntity below supplies it.
		return null;
	}
	
	@Override
	public TileEntity createTileEntity(World world, int metadata){
		TileEntity entity = null;
		switch (metadata) {
		case 0: entity = new TileChargerT1(); break;
		case 1: entity = new TileChargerT2(); break;
		case 2: entity = new TileChargerT3(); break;
		case 3: entity = new TileHeatPress(); break;
		case 4: entity = new TileMetalManipulator(); break;
		case 5: entity = new TileRecycler(); break;
		case 6: entity = new TileChargeShaper(); break;
		// Metadata above 6 gets no tile, which the null check in activation allows for.
		default: entity = null; break;
		}
		return entity;
	}
	
	@Override
	public boolean func_71886_c() {
		return false;
	}

	@Override
	public boolean func_71926_d() {
		return false;
	}

	@Override
	public int func_71857_b() {
		return IDs.RENDER_MACHINE;
	}
	
	//internals
	private ItemStack dropWithEnergy(World world, int x, int y, int z, int metadata, boolean getBack){
		
		TileMachine tile = (TileMachine) world.func_72796_p(x, y, z);
		ItemStack itemDropped = null;
		if (tile != null) {
			// Energy is truncated to a whole number, so 249.7 is stored as 249.
			int energy = (int)tile.powerHandler.getEnergyStored();
			itemDropped = new ItemStack(this.field_71990_ca, 1, metadata);
			NBTTagCompound nbt = StackUtil.getNbt(itemDropped);
			nbt.func_74768_a(NBTKey.ENERGY_STORED.getKey(), energy);
			// The block is cleared only after its energy has been read.
			world.func_94571_i(x, y, z);
			if (getBack && itemDropped != null) {
				float factor	= 0.3F;
				// Each offset lies in [0.7, 1.0); for example, a random 0.5 gives 0.5 * 0.3 + 0.7
				// = 0.85.
				float rx		= world.field_73012_v.nextFloat() * factor + (1.0F - factor);
				float ry		= world.field_73012_v.nextFloat() * factor + (1.0F - factor);
				float rz		= world.field_73012_v.nextFloat() * factor + (1.0F - factor);
				EntityItem entityItem = new EntityItem(world, x + rx, y + ry, z + rz, itemDropped);
				// A short pickup delay before the dropped item can be collected.
				entityItem.field_70293_c = 10;
				world.func_72838_d(entityItem);
			}
			
		}
		else {
			System.out.println("tile way null");
		}
		
		return itemDropped;
	}
	
}
