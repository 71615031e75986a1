/*
 * Engine powered by a water-wheel item in its single slot. Each tick it spawns or removes the
 * wheel entity to match the slot, then refreshes canWheelTurn, which is false once the store is
 * full, before the engine tick runs. During that tick, produce adds the wheel type's output when
 * the entity allows it. While turning, the wheel item takes random wear and is removed at its
 * maximum damage. The two proportions scale piston speed and the extraction limit.
 */
package cynono.bcTools.tileentity;

import java.util.Random;

import cynono.bcTools.entity.EntityWaterWheel;
import cynono.bcTools.item.ItemWaterwheel;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.network.Synchronize;
import cynono.bcTools.util.StackUtil;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.ForgeDirection;

/**
 * Engine driven by a water wheel.
 * The wheels are to be put into the inventory slot on the GUI.
 */
public class TileKineticEngine extends TileEngine {

	/**
	 * The wheel entity spawned for the wheel in the inventory slot.
	 */
	public EntityWaterWheel wheel;
	
	@Synchronize
	public boolean canWheelTurn = false;
	Random rand = new Random();

	/**
	 * How efficiently this engine produces energy.
	 */
	@Synchronize
	public float energyOutProp = 0.4f;

	/**
	 * Scales the speed at which this engine moves pistons
	 */
	@Synchronize
	public float pumpSpeedProp = 0.4f;
	
	public TileKineticEngine() {

		super();
		// Replaces the inherited array after super() so orientation cycles only through the four
		// horizontal directions, with 0 meaning NORTH.
		directions = new ForgeDirection[] { ForgeDirection.NORTH,
				ForgeDirection.EAST, ForgeDirection.SOUTH, ForgeDirection.WEST };
		inventory = new ItemStack[1];
	}
	
	@Override
	public void switchOrientation() {
		super.switchOrientation();
		// The wheel on the old side goes before one is hung on the new side.
		if(wheel != null)
			wheel.destroy();
		spawnWheel();
	}
	
	public void spawnWheel() {
        EntityWaterWheel entity = new EntityWaterWheel(field_70331_k, this);
		entity.parent = this;
		entity.parentDir = this.getDirection();
		wheel = entity;
        field_70331_k.func_72838_d(entity);
	}
	
	public void destroyWheel() {
		wheel.func_70106_y();
		wheel = null;
	}
	
	public void updateWheel() {
		canWheelTurn = canWheelTurn();
		wheel.parent = this;
		sendUpdate();
	}

	@Override
	protected void updateTile() {
		
		// Keeps the wheel entity in step with the slot: spawned when a wheel item appears, removed
		// when it goes.
		if(wheel == null && ItemWaterwheel.WheelType.isItemWheel(inventory[0])) {
			spawnWheel();
		} else if(wheel != null && !ItemWaterwheel.WheelType.isItemWheel(inventory[0])) {
			wheel.destroy();
			wheel = null;
		}
		if(wheel != null) {
			updateWheel();
		}
		
		// The engine tick runs after updateWheel, so produce sees this tick's canWheelTurn.
		super.updateTile();
		
		// No wear while redstone-powered, without a wheel, or with a full store.
		if(isRedstonePowered)
			return;
		if(!ItemWaterwheel.WheelType.isItemWheel(inventory[0]) || !canWheelTurn) {
			return;
		}

		// the wheel takes no wear while either proportion is zero
		if(pumpSpeedProp == 0 || energyOutProp == 0)
			return;
		
		int damage = StackUtil.getNbt(inventory[0]).func_74762_e(NBTKey.ITEM_DAMAGE.getKey());
		// A 0.006 chance per tick gives on average one damage point every ~167 ticks.
		if(rand.nextFloat() < 0.006f)
			StackUtil.getNbt(inventory[0]).func_74768_a(NBTKey.ITEM_DAMAGE.getKey(), damage + 1);

		// Compares the value read before this tick's increment. Clearing slot 0 then makes the
		// next tick remove the wheel entity.
		if(damage >= ItemWaterwheel.WheelType.getWheelFromStack(inventory[0]).max_damage)
			func_70299_a(0, null);
	}
	
	private boolean shouldProduce() {
		if(wheel != null && ItemWaterwheel.WheelType.isItemWheel(inventory[0])) {
			if(!wheel.canEngineProduce)
				return false;
			return canWheelTurn;
		}
		return false;
	}
	
	private boolean canWheelTurn() {
		if(getEnergyStored() >= getMaxEnergy())
			return false;
		return true;
	}
	
	@Override
	protected void produce() {
		if(shouldProduce()) {
			addEnergy(ItemWaterwheel.WheelType.getWheelFromStack(inventory[0]).output);
		}
	}
	
	@Override
	public float getPistonSpeed() {
		// Default gives 0.12 × 0.4 = 0.048 progress per tick.
		return 0.12f * pumpSpeedProp;
	}

	@Override
	public float getMaxEnergy() {
		return 10000f;
	}

	@Override
	public float maxEnergyExtracted() {
		// This branch exists because the call can come from the TileEngine constructor, before
		// this class allocates inventory.
		if(inventory == null)
			return energyOutProp * 100;
		ItemWaterwheel.WheelType type = ItemWaterwheel.WheelType.getWheelFromStack(inventory[0]);
		if(type != ItemWaterwheel.WheelType.NONE)
			return energyOutProp * type.output * 25;
		return energyOutProp * 100;
	}

	@Override
	public float maxEnergyReceived() {
		// Receiving uses the same limit as extraction.
		return maxEnergyExtracted();
	}

	@Override
	public void func_70310_b(NBTTagCompound nbttagcompound) {
		super.func_70310_b(nbttagcompound);
		nbttagcompound.func_74776_a(NBTKey.ENERGY_PROPORTION.getKey(), energyOutProp);
		nbttagcompound.func_74776_a(NBTKey.SPEED_PROPORTION.getKey(), pumpSpeedProp);
	}

	@Override
	public void func_70307_a(NBTTagCompound nbttagcompound) {
		super.func_70307_a(nbttagcompound);
		energyOutProp = nbttagcompound.func_74760_g(NBTKey.ENERGY_PROPORTION.getKey());
		pumpSpeedProp = nbttagcompound.func_74760_g(NBTKey.SPEED_PROPORTION.getKey());
		sendUpdate();
	}
	
	@Override
	public boolean func_94041_b(int i, ItemStack itemstack) {
		switch(i) {
			case 0:
				return ItemWaterwheel.WheelType.isItemWheel(itemstack);
			default:
				return false;
		}
	}
	
	@Override
	public int func_70297_j_() {
		// Each slot holds a single wheel.
		return 1;
	}

	@Override
	public String func_70303_b() {
		return "tile.engine.kinetic";
	}
	
	@Override
	public boolean defaultlyWriteInvToNBT() {
		return true;
	}

	@Override
	public boolean defaultlyReadInvFromNBT() {
		return true;
	}
}
