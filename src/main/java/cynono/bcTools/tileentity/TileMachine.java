/*
 * Base for powered machines. It holds a MACHINE-type PowerHandler that is saved and loaded with
 * the inventory and serves as the receiver on every side. It also exposes plain accessors for the
 * stored energy. Subclasses supply onActivation and set the handler's limits, as the heat press
 * does in its constructor.
 */
package cynono.bcTools.tileentity;

import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerHandler;
import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;
import buildcraft.core.IMachine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

/**
 * The base tile entity for machines with energy and inventory storages implemented by default.
 *
 */
public abstract class TileMachine extends TileInventory implements IMachine, IPowerReceptor, IPipeConnection {

	public PowerHandler powerHandler;

	public boolean isActive = false;
	
	public TileMachine() {
		super();
		powerHandler = new PowerHandler(this, PowerHandler.Type.MACHINE);
		// Only perdition is set here; receive limits and capacity are left to subclasses.
		powerHandler.configurePowerPerdition(1, 100);
	}
	
	public abstract void onActivation(EntityPlayer player, World world, int x, int y, int z);
	
	@Override
	public PowerHandler.PowerReceiver getPowerReceiver(ForgeDirection side) {
		// The same receiver serves every side.
		return powerHandler.getPowerReceiver();
	}
	
	@Override
	public void func_70310_b(NBTTagCompound nbttagcompound) {
		super.func_70310_b(nbttagcompound);
		// The handler state goes into the same compound as the inventory.
		powerHandler.writeToNBT(nbttagcompound);
	}
	
	@Override
	public void func_70307_a(NBTTagCompound nbttagcompound) {
		super.func_70307_a(nbttagcompound);
		powerHandler.readFromNBT(nbttagcompound);
	}
	
	/**
	 * Gets the world this tile is residing in. This just returns the parent world.
	 * @return Parent world.
	 */
	public World getWorld() {
		return field_70331_k;
	}
	
	@Override
	public ConnectOverride overridePipeConnection(IPipeTile.PipeType type,
			ForgeDirection with) {
		return ConnectOverride.DEFAULT;
	}
	
	public void setEnergyStored(float amount) {
		powerHandler.setEnergy(amount);
	}
	
	public float getEnergyStored() {
		return powerHandler.getEnergyStored();
	}
}
