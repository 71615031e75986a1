/*
 * Tier 2 charger with six slots, a power handler configured with 25.0f and 3500.0f, and the
 * CHARGER_T2 GUI on activation.
 */
package cynono.bcTools.tileentity;

import buildcraft.api.gates.IAction;

import cynono.bcTools.BCTools;
import cynono.bcTools.lib.IDs;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class TileChargerT2 extends TileCharger {

    public TileChargerT2()
    {
        super();
        inventory = new ItemStack[6];
        // This runs after super(), so it needs powerHandler to exist already. With six slots,
        // charge moves currentSlot from 0 to 5 before wrapping back to 0.
        powerHandler.configure(0, 25.0f, 0, 3500.0f);
    }

    @Override
    public void onActivation(EntityPlayer player, World world, int x, int y, int z)
    {
        player.openGui(BCTools.instance,
                IDs.GuiIDs.CHARGER_T2.ordinal(), world, x, y, z);
    }


    
    @Override
    public int getTier()
    {
        return 2;
    }

    @Override
    public String func_70303_b() {
        return "tile.charger.t2";
    }
    
    @Override
    public boolean allowAction(IAction action)
    {
        return true;
    }

}
