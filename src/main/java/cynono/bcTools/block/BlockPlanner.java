/*
 * Planner block: a low 12x6x12-pixel slab backed by a TilePlanner. On the server, right-clicking
 * hands off to the tile and records the user as owner. Breaking drops the tile's contents and then
 * removes the tile.
 */
package cynono.bcTools.block;

import cynono.bcTools.BCTools;
import cynono.bcTools.item.itemblock.ItemBlockPlanner;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.tileentity.TilePlanner;
import cynono.bcTools.util.StackUtil;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockPlanner extends BCTblock {

	public BlockPlanner(int id) {
		super(id, Material.field_76243_f);
		func_71864_b("planner");
		func_71849_a(BCTools.creativeTabBCT);
		// Bounds run from pixel 2 to 14 on both horizontal axes and from 0 to 6 upward, giving a
		// 12/16-wide, 6/16-high box.
		setBlockBoundsByPixels(2, 0, 2, 14, 6, 14);
		func_71900_a(0.5f);
	}
	
	@Override
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int par6, float par7, float par8, float par9){
		TilePlanner tile = (TilePlanner)world.func_72796_p(x, y, z);
		if(tile != null && !player.func_70093_af()){
			// Client side stops here, so activation and the owner change happen on the server
			// only.
			if (world.field_72995_K)
	            return true;
			
			tile.onActivation(player, world, x, y, z);
			// Each activation replaces the owner with the latest user.
			tile.ownerName = player.func_70023_ak();
						
			return true;
		}
		return false;
	}
	
	@Override
	public Class<? extends ItemBlock> getItemBlock() {
		return ItemBlockPlanner.class;
	}
	
	@Override
	public void func_71852_a(World world, int x, int y, int z, int par5, int par6){
		
		// Contents are dropped before the tile entity is removed on the next line.
		StackUtil.dropItems(world, x, y, z);
		
		world.func_72932_q(x, y, z);
	}
	
    @Override
    public TileEntity func_72274_a(World world) {
        return new TilePlanner();
    }
    
    @Override
	public boolean func_71926_d() {
		return false;
	}
	
	@Override
	public boolean func_71886_c() {
		return false;
	}

	@Override
	public int func_71857_b(){
		return IDs.RENDER_PLANNER;
	}
	
	
}
