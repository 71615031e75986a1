/*
 * Declares a two-slot machine tile that handles solids but no fluids, reports itself inactive,
 * allows no gate actions and ignores activation and power work. Both defaultly flags return true,
 * opting its inventory into the default NBT read and write, and func_70303_b returns the fixed key
 * tile.machine.recycler.
 */
package cynono.bcTools.tileentity;

import buildcraft.api.gates.IAction;
import buildcraft.api.power.PowerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class TileRecycler extends TileMachine {

    public TileRecycler() {
        inventory = new ItemStack[2];
    }

    @Override
    public void onActivation(EntityPlayer player, World world, int x, int y, int z) {
    }

    public boolean isActive() {
        return false;
    }

    public boolean manageFluids() {
        return false;
    }

    public boolean manageSolids() {
        return true;
    }

    public boolean allowAction(IAction action) {
        return false;
    }

    public void doWork(PowerHandler workProvider) {
    }

    @Override
    public boolean defaultlyWriteInvToNBT() {
        return true;
    }

    @Override
    public boolean defaultlyReadInvFromNBT() {
        return true;
    }

    @Override
    public String func_70303_b() {
        return "tile.machine.recycler";
    }
}
