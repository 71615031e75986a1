/*
 * Tier 1 charger with a single slot, a power handler configured with 15.0f and 1500.0f, and the
 * CHARGER_T1 GUI on activation.
 */
package cynono.bcTools.tileentity;

import buildcraft.api.gates.IAction;

import cynono.bcTools.BCTools;
import cynono.bcTools.lib.IDs;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class TileChargerT1 extends TileCharger {

    public TileChargerT1()
    {
        super();
        inventory = new ItemStack[1];
        // This runs after super(), so it needs powerHandler to exist already. With one slot,
        // charge always stays on slot 0, since 0 + 1 modulo 1 is 0.
        powerHandler.configure(0, 15.0f, 0, 1500.0f);
    }

    @Override
    public void onActivation(EntityPlayer player, World world, int x, int y, int z)
    {
        player.openGui(BCTools.instance,
                IDs.GuiIDs.CHARGER_T1.ordinal(), world, x, y, z);
    }

    @Override
    public int getTier()
    {
        return 1;
    }


    @Override
    public String func_70303_b() {
        return "tile.charger.t1";
    }
    
    @Override
    public boolean allowAction(IAction action) 
    {
        return true;
    }

}
