/*
 * Block for the kinetic engine, backed by a TileKineticEngine. On placement it first records the
 * placer's name and then turns the engine to face that player. A wrench rotates it, and any other
 * right-click opens the engine GUI on the server. Neighbour changes trigger a redstone check, and
 * breaking drops the tile's contents before the tile is removed.
 */
package cynono.bcTools.block;

import buildcraft.api.tools.IToolWrench;
import buildcraft.core.IItemPipe;

import java.util.List;

import cynono.bcTools.BCTools;
import cynono.bcTools.item.itemblock.ItemBlockEngine;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.tileentity.TileEngine;
import cynono.bcTools.tileentity.TileKineticEngine;
import cynono.bcTools.util.PlayerUtil;
import cynono.bcTools.util.StackUtil;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class BlockEngine extends BCTblock {

	public BlockEngine(int id) {
		super(id, Material.field_76243_f);
		
		func_71848_c(0.5f);
		func_71849_a(BCTools.creativeTabBCT);
		func_71864_b("kineticEngine");
	}
	
	@Override
	public int func_71857_b(){
		return IDs.RENDER_ENGINE;
	}
	
	@Override
	public boolean func_71926_d(){
		return false;
	}
	
	@Override
	public boolean func_71886_c(){
		return false;
	}
	
	@Override
	public TileEntity func_72274_a(World world){
		return new TileKineticEngine();
	}
	
	@Override
	public void func_71852_a(World world, int x, int y, int z, int par5, int par6){
		
		// Contents are dropped while the tile entity still exists, because it is removed on the
		// next line.
		StackUtil.dropItems(world, x, y, z);
		
		world.func_72932_q(x, y, z);
	
		super.func_71852_a(world, x, y, z, par5, par6);
	}

	@Override
	public boolean isBlockSolidOnSide(World world, int x, int y, int z, ForgeDirection side) {
		TileEntity tile = world.func_72796_p(x, y, z);

		if (tile instanceof TileKineticEngine) {
			// Only the face opposite the engine's direction counts as solid. Any other tile, or
			// none, gives no solid side.
			return ((TileKineticEngine) tile).getDirection().getOpposite() == side;
		}
		else {
			return false;
		}
	}
	
	@Override
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int par6, float par7, float par8, float par9){
		// Assumes the tile here is a TileEngine.
		TileEngine engine = (TileEngine)world.func_72796_p(x, y, z);
		
		// Returning false when sneaking lets the held item be used normally instead.
		if(player.func_70093_af()){
			return false;
		}
		else {
			Item equipped = player.func_71045_bC() != null ? player.func_71045_bC().func_77973_b() : null;
			if(equipped instanceof IToolWrench){
				if(((IToolWrench)equipped).canWrench(player, x, y, z)){
					engine.switchOrientation();
					((IToolWrench)equipped).wrenchUsed(player, x, y, z);
					return true;
				}
			}
			
			// A held pipe returns false so the pipe can be placed against the engine.
			if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof IItemPipe)
				return false;
			
			
			// The client only reports success; the GUI is opened on the server.
			if (WorldUtil.isClient(world))
				return true;
			else {
				player.openGui(BCTools.instance, IDs.GuiIDs.ENGINE_KINETIC.ordinal(), world, x, y, z);
				return true;
			}
		}
	}
	
	@Override
	public void func_71860_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack itemstack){
		TileEngine tile = (TileEngine)world.func_72796_p(x, y, z);
		// The owner name saved here is read back in the post-placement callback below.
		tile.ownerName = entity.func_70023_ak();
	}
	
	@Override
	public void func_85105_g(World world, int x, int y, int z, int par5){
		TileEngine tile = (TileEngine)world.func_72796_p(x, y, z);

		
		// Orientation comes from the facing of the player found under the stored owner name.
		tile.orientation = PlayerUtil.getPlayerDirectionXY(world.func_72924_a(tile.ownerName));
		tile.updateDirection();		
	}
	
	@Override
	public int func_71899_b(int i){
		// The dropped damage equals the metadata, so a broken engine drops its own variant.
		return i;
	}
	
	@Override
	public void func_71879_a(int blockId, CreativeTabs tab, List itemList){
		// Only metadata 0 is offered in the creative tab.
		itemList.add(new ItemStack(this, 1, 0));
	}
	
	public void func_71863_a(World world, int x, int y, int z, int neighborBlockId) {
		TileEngine tile = (TileEngine) world.func_72796_p(x, y, z);
		// The null check covers a neighbour update arriving when no tile is present.
		if (tile != null)
			tile.checkRedstonePower();
	}

	@Override
	public Class<? extends ItemBlock> getItemBlock() {
		return ItemBlockEngine.class;
	}

}
