/*
 * Machine tile with a two-slot inventory that handles solids but not fluids. It always reports
 * itself inactive, refuses every gate action and does nothing when powered or activated. Its
 * inventory is saved and loaded through the default NBT handling.
 */
package cynono.bcTools.tileentity;

import buildcraft.api.gates.IAction;
import buildcraft.api.power.PowerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class TileChargeShaper extends TileMachine {

    public TileChargeShaper()
    {
        // These two slots are the whole inventory that the default NBT reading and writing covers.
        inventory = new ItemStack[2];
    }

    @Override
    public void onActivation(EntityPlayer player, World world, int x, int y, int z)
    {

    }

    public boolean isActive()
    {
        return false;
    }

    public boolean manageFluids()
    {
        return false;
    }

    public boolean manageSolids()
    {
        return true;
    }

    public boolean allowAction(IAction action)
    {
        return false;
    }

    public void doWork(PowerHandler powerHandler)
    {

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

    @Override
    public String func_70303_b() {
        return "tile.machine.chargeShaper";
    }

}
