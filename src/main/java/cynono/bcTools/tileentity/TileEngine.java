/*
 * Base for engines that keep energy in a BuildCraft PowerHandler and push it into the tile
 * directly ahead. On each server tick, updateTile first drains energy while redstone-powered, then
 * advances the pump cycle, then calls the subclass produce. Clients only animate the piston from
 * the synchronized isPumping flag. A cycle starts when the facing tile is a power receptor and a
 * dry-run extractEnergy reports a positive amount; the power itself is delivered once progress
 * passes 0.5. orientation indexes directions, and direction is a cached copy that only
 * updateDirection refreshes.
 */
package cynono.bcTools.tileentity;

import buildcraft.api.power.IPowerEmitter;
import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerHandler;
import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;

import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.network.Synchronize;
import cynono.bcTools.network.packet.PacketTileUpdate;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

/**
 * The base engine tile entity.
 *
 */
public abstract class TileEngine extends TileInventory implements IPowerReceptor, IInventory, IPipeConnection, IPowerEmitter {
/**
 * Handles the engine's energy storage.
 */
	public PowerHandler powerHandler;

/**
 * Stores the direction value in numeric format.
 */
	@Synchronize
	public int orientation;

/**
 * Protected array with ForgeDirection values assigned to TileEngine.
 */
	protected ForgeDirection[] directions = ForgeDirection.VALID_DIRECTIONS;
	
/**
 * The direction which the engine points to.
 */
	public ForgeDirection direction = directions[orientation];

/**
 * A value ranging from 0 to 1 that represents the current stage of piston's movement.
 */
	public float progress = 0;

/**
 * Used to represents one of three steps in a power transmission cycle.
 */
	protected int progressPart = 0;

/**
 * Stores output energy value outside of energy storage for GUI.
 */
	public int energyGui;
	
/**
 * Is the engine getting power from redstone?
 */
	@Synchronize
	public boolean isRedstonePowered = false; 

	/**
	 * Used to track if the tile is actively doing stuff.
	 */
	@Synchronize
	public boolean isPumping = false;

	/**
	 * These overridable calls run from the superclass constructor, so subclass overrides of
	 * minEnergyReceived, maxEnergyReceived and getMaxEnergy execute before the subclass's own
	 * field initializers.
	 */
	public TileEngine() {
		super();
		this.powerHandler = new PowerHandler(this, PowerHandler.Type.ENGINE);
		powerHandler.configure(minEnergyReceived(), maxEnergyReceived(), 1, getMaxEnergy());
		// Perdition is configured with zero values for engines.
		powerHandler.configurePowerPerdition(0, 0);
	}

	public void switchOrientation() {
		// Wraps round whatever array directions holds. With the 6 valid directions, orientation 5
		// becomes (5+1)%6 = 0. A subclass with a 4-entry array cycles over those four instead.
		orientation = (orientation + 1) % directions.length;
		updateDirection();
		sendUpdate();
	}

	public void updateDirection() {
		// Must follow every change to orientation (switch, NBT load, packet, world init), because
		// nothing else recomputes the cached direction.
		direction = directions[orientation];
	}
	
	public ForgeDirection getDirection() {
		// Falls back to NORTH so callers never receive null.
		if(direction == null)
			direction = ForgeDirection.NORTH;
		return direction;
	}

	@Override
	public void func_70310_b(NBTTagCompound nbttagcompound) {
		super.func_70310_b(nbttagcompound);
		powerHandler.writeToNBT(nbttagcompound);
		// Only orientation and progress are saved. progressPart is not saved, so after a load the
		// engine is idle until pump starts a new cycle, which continues from the saved progress.
		nbttagcompound.func_74768_a(NBTKey.ORIENTATION.getKey(), orientation);
		nbttagcompound.func_74776_a(NBTKey.PROGRESS.getKey(), progress);
	}

	@Override
	public void func_70307_a(NBTTagCompound nbttagcompound) {
		super.func_70307_a(nbttagcompound);
		powerHandler.readFromNBT(nbttagcompound);
		progress = nbttagcompound.func_74760_g(NBTKey.PROGRESS.getKey());
		orientation = nbttagcompound.func_74762_e(NBTKey.ORIENTATION.getKey());
		// Direction is rebuilt after orientation is read, so the receiving tile is looked up on
		// the loaded side.
		updateDirection();
		sendUpdate();
	}

	/**
	 * Gets the piston speed modifier. Lower values means slower piston movement.
	 * @return piston speed modifier.
	 */
	protected abstract float getPistonSpeed();

	/**
	 * The max energy value that engine can receive.
	 * This is used to calculate maximum MJ / tick that engine can receive.
	 * @return maximum received energy. (in MJ / tick)
	 */
	public abstract float maxEnergyReceived();

	/**
	 * The max energy value that engine can extract.
	 * This is used to calculate maximum MJ / tick that engine can extract into the receiving tile.
	 * @return maximum extracted energy. (in MJ / tick)
	 */
	public abstract float maxEnergyExtracted();

	/**
	 * The max energy that the engine can store.
	 * @return total stored energy storage.
	 */
	public abstract float getMaxEnergy();

	/**
	 * The min energy value that engine can receive.
	 * @return minimum received energy. (in MJ / tick)
	 */
	public float minEnergyReceived() {
		// Default floor handed to the PowerHandler in the constructor. Subclasses may override it.
		return 2;
	}
	protected abstract void produce();

	@Override
	protected void updateTile() {
		super.updateTile();
		// Only the server moves energy; the client just animates.
		if(WorldUtil.isClient(field_70331_k)) {
			pumpClient();
		} else {
			
			// produce runs after pump, so energy made this tick is first seen by the next tick's
			// extraction check.
			engineUpdate();
			pump();
			produce();
		}
	}

	/**
	 * Moves the piston and sends power to the tile in front of the engine. A cycle has two steps:
	 * <ol>
	 *     <li>The piston moves forward; at half way the power is sent</li>
	 *     <li>The piston moves back until the cycle is complete</li>
	 * </ol>
	 * <p>
	 * During each step of this process, {@link #progressPart} is swapped out so a different section of code is executed.
	 * </p>
	 */
	private void pump() {		
		TileEntity tile = getReceivingTile();
		
		// Part 1 is the forward stroke until progress passes 0.5, and part 2 is the rest until
		// 1.0. Example at the kinetic default speed 0.048: power goes out on the 11th tick (0.528)
		// and the cycle ends on the 21st (1.008).
		if (progressPart != 0) {
			progress += getPistonSpeed();

			// The progressPart == 1 check makes sendPower fire once per cycle.
			if (progress > 0.5 && progressPart == 1) {
				progressPart = 2;
				sendPower();

			} else if (progress >= 1.0F) {
				progress = 0;
				progressPart = 0;
			}

		} else if(!isRedstonePowered && isActive()) {
			if(isPoweredTile(tile, direction)) {
				// This is a dry run with doExtract false, so nothing is deducted yet.
				if(getPowerToExtract() > 0) {
					progressPart = 1;
					setPumping(true);
				} else
					setPumping(false);
			} else
				setPumping(false);
			
		} else
			setPumping(false);
	}

	private void pumpClient() {
		// Follows the stroke for rendering only. The client never uses part 2; it resets once
		// progress exceeds 1.0 and starts a new stroke whenever the synced isPumping is true.
		if (progressPart != 0) {
			progress += getPistonSpeed();

			if (progress > 1.0F) {
				progressPart = 0;
				progress = 0;
			}

		} else if(isPumping)
			progressPart = 1;
	}

	/**
	 * Offers the dry-run amount to the receiver on the face opposite direction, then deducts only
	 * what receiveEnergy reports as taken.
	 */
	private void sendPower() {
		TileEntity tile = getReceivingTile();
		if (isPoweredTile(tile, direction)) {
			IPowerReceptor receptor = (IPowerReceptor) tile;
			PowerHandler.PowerReceiver receiver = receptor.getPowerReceiver(direction.getOpposite());
			float toExtract = getPowerToExtract();
			if(toExtract > 0) {
				float needed = receiver.receiveEnergy(PowerHandler.Type.ENGINE, toExtract, direction.getOpposite());
				// Example: 30 stored, offer 20, receiver takes 12, so 12 is removed and 18 remain.
				// If the taken amount is below the receiver's minimum, extractEnergy returns 0 and
				// nothing is deducted.
				extractEnergy(receiver.getMinEnergyReceived(), needed, true);
			}
		}
	}
	
	private float getPowerToExtract() {
		TileEntity tile = getReceivingTile();
		IPowerReceptor receptor = (IPowerReceptor) tile;
		PowerHandler.PowerReceiver receiver = receptor.getPowerReceiver(direction.getOpposite());
		// The amount is bounded by the receiver's min and max accepted and by this engine's
		// maxEnergyExtracted. It is computed without being deducted.
		return extractEnergy(receiver.getMinEnergyReceived(), receiver.getMaxEnergyReceived(), false);
	}

	/**
	 * Gets the tile in front of the engine.
	 * @return The tile entity at the coordinates one block ahead of the engine.
	 */
	protected TileEntity getReceivingTile() {
		// Moves one block along direction from the engine's own coordinates.
		int[] coords = WorldUtil.moveForward(field_70331_k, field_70329_l, field_70330_m, field_70327_n, direction, 1);
		return field_70331_k.func_72796_p(coords[0], coords[1], coords[2]);
	}

	protected void engineUpdate() {
		// While redstone-powered, the store loses 0.3 per tick. Below 1 it is set to 0 instead, so
		// it never goes negative. Example: 1.0 drops to 0.7, then to 0 on the next tick.
		if (isRedstonePowered) {
			if(getEnergyStored() >= 1) {
				addEnergy(-0.3f);
			} else if (getEnergyStored() < 1) // dont go below zero
				setEnergyStored(0);
		}
	}

	public boolean isActive() {
		// Subclasses can return false to keep pump from starting new cycles.
		return true;
	}

	protected final void setPumping(boolean isActive) {
		// Sends an update only on a real change, not on every tick.
		if(isPumping == isActive)
			return;
		isPumping = isActive;
		sendUpdate();
	}
	
	@Override
	public void doWork(PowerHandler workProvider) {
		
	}
	
	/**
	 * Adds energy to engine's power store.
	 * @param addition how much energy units to add. 
	 */
	public void addEnergy(float addition) {
		powerHandler.addEnergy(addition);
		// Clamps to getMaxEnergy after adding. Negative additions are not clamped here; callers
		// guard against going below zero.
		if(getEnergyStored() > getMaxEnergy())
			setEnergyStored(getMaxEnergy());
	}
	
	/**
	 * Extracts energy from the engine for external use.
	 * @param min Minimum amount of energy to be extracted. If there is less energy available than it is specified here, no energy will be returned. (in MJ)
	 * @param max Maximum amount of energy to be extracted. (in MJ)
	 * @param doExtract Whether to actually extract the energy. If this is set to false, the amount is calculated but no energy is actually deducted from energy storage.
	 * @return Amount of energy extracted. (in MJ)
	 */
	public float extractEnergy(float min, float max, boolean doExtract) {
		// Example with maxEnergyExtracted 40, min 2, max 100 and 25 stored: actualMax becomes 40.
		// Since 25 is less than 40, it returns 25, and with doExtract the store is set to 0. It
		// returns 0 when the store or the capped max is below min.
		if(getEnergyStored() < min) {
			return 0f;
		}
		float actualMax;
		if(max > maxEnergyExtracted()) {
			actualMax = maxEnergyExtracted();
		} else {
			actualMax = max;
		}
		if(actualMax < min) {
			return 0f;
		} 

		float extracted;
		if(getEnergyStored() >= actualMax) {
			extracted = actualMax;
			if (doExtract)
				addEnergy(-actualMax);
		} else {
			extracted = getEnergyStored();
			if (doExtract)
				setEnergyStored(0);
		}
		return extracted;
	}
	
	/**
	 * Indicates whether the tile specified is a tile to which the engine can output power.
	 * 
	 * @param tile Tile to check.
	 * @param side Direction from the engine to the tile; the tile is asked for a receiver on the opposite side.
	 * @return True if the tile is an {@link IPowerReceptor} with a power receiver on that side. False if otherwise.
	 */
	public boolean isPoweredTile(TileEntity tile, ForgeDirection side) {
		// A null tile fails instanceof, so it returns false.
		if (tile instanceof IPowerReceptor)
			return ((IPowerReceptor) tile).getPowerReceiver(side.getOpposite()) != null;
		return false;
	}

	/**
	 * Gets the current amount of stored energy, in MJ.
	 * @return the currently stored energy.
	 */
	public float getEnergyStored() {
		return powerHandler.getEnergyStored();
	}
	
	/**
	 * Sets the current amount of stored energy.
	 * @param amount How much energy to set. (in MJ)
	 */
	public void setEnergyStored(float amount) {
		powerHandler.setEnergy(amount);
	}
	
	public float getEnergyStoredScaled(float scaleMax) {
		// Scales energyGui, not the handler's live store, against the handler's maximum. Example:
		// energyGui 3000, max 6000, scaleMax 50 gives 25.
		return Math.round(energyGui * scaleMax / powerHandler.getMaxEnergyStored());
	}
	
	@Override
	public void handlePacketReception(PacketTileUpdate packet) {
		super.handlePacketReception(packet);
		// orientation is a synchronized field, so direction is rebuilt after the superclass
		// applies the packet.
		updateDirection();
	}
	
	/**
	 * Gets the world this tile is residing in. This just returns the parent world.
	 * @return Parent world.
	 */
	public World getWorld() {
		return field_70331_k;
	}

	@Override
	public PowerHandler.PowerReceiver getPowerReceiver(ForgeDirection side) {
		// The same receiver serves every side.
		return powerHandler.getPowerReceiver();
	}

	@Override
	public boolean canEmitPowerFrom(ForgeDirection side) {
		// Power leaves only through the facing side.
		return side == direction;
	}
	
	@Override
	protected void worldInitActions() {
		updateDirection();
	}
	
	/**
	 * Updates the flag from the redstone state at the engine's own block and syncs it. Nothing in
	 * this class's tick calls this, so the flag holds its last value until the next call.
	 */
	public void checkRedstonePower() {(this).isRedstonePowered = field_70331_k.func_72864_z(field_70329_l, field_70330_m, field_70327_n); sendUpdate(); }

	@Override
	public ConnectOverride overridePipeConnection(IPipeTile.PipeType type,
			ForgeDirection with) {
		return ConnectOverride.DEFAULT;
	}
}
