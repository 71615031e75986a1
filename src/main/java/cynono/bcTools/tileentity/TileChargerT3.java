/*
 * Tier 3 charger with twelve slots, a power handler configured with 50.0f and 8000.0f, and the
 * CHARGER_T3 GUI on activation.
 */
package cynono.bcTools.tileentity;

import buildcraft.api.gates.IAction;

import cynono.bcTools.BCTools;
import cynono.bcTools.lib.IDs;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class TileChargerT3 extends TileCharger {
	
	public TileChargerT3()
    {
		super();
        inventory = new ItemStack[12];
        // This runs after super(), so it needs powerHandler to exist already. Each charge call
        // advances past one empty slot, so an empty inventory takes twelve ticks to cycle back to
        // slot 0.
        powerHandler.configure(0, 50.0f, 0, 8000.0f);
    }

    @Override
    public void onActivation(EntityPlayer player, World world, int x, int y, int z)
    {
        player.openGui(BCTools.instance,
                IDs.GuiIDs.CHARGER_T3.ordinal(), world, x, y, z);
    }

    @Override
    public int getTier()
    {
        return 3;
    }

	public boolean allowAction(IAction action) 
	{
		return true;
	}
 
    @Override
    public String func_70303_b() {
        return "tile.charger.t3";
    }

}
