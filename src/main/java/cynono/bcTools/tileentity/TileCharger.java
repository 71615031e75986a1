/*
 * Fills chargeable items from the tile's power handler, working on currentSlot alone. Each server
 * tick, updateTile calls charge and then sends an update to clients. charge moves the index on
 * when the slot is empty, its item is full or not to be charged, so items fill one after another
 * in slot order. Tier subclasses set the inventory size and power values in their constructors,
 * and one gate trigger is offered for a fully charged inventory.
 */
package cynono.bcTools.tileentity;

import buildcraft.api.gates.IAction;
import buildcraft.api.gates.IOverrideDefaultTriggers;
import buildcraft.api.gates.ITrigger;
import buildcraft.api.power.PowerHandler;
import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;

import java.util.LinkedList;

import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.lib.Triggers;
import cynono.bcTools.network.Synchronize;
import cynono.bcTools.util.ChargeUtil;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeDirection;

/**
 * Tile charging the items in its inventory, one slot at a time.
 */
public abstract class TileCharger extends TileMachine implements IOverrideDefaultTriggers {

    public int energyGui;

    // slot currently being charged
    @Synchronize
    public int currentSlot = 0;
        
    public abstract int getTier();

    
    @Override
    protected void updateTile()
    {
    	
    	// This replaces TileBCT's updateTile without calling it, so the first-tick update and
    	// worldInitActions do not run here; charging and syncing happen on the server only.
    	if (WorldUtil.isServer(field_70331_k))
    	{           
			charge(this.inventory, this.powerHandler);
			sendUpdate();
    	}
    	
    }
    

    public void charge(ItemStack[] inv, PowerHandler powerHandler)
    {
        // currentSlot advances modulo inv.length, so it stays inside this inventory; with 6 slots,
        // for example, slot 5 moves to 0.
        ItemStack content = inv[currentSlot];

        // mark the machine active while its energy buffer is not full
        if (powerHandler.getEnergyStored() < powerHandler.getMaxEnergyStored())
        	isActive = true;
        
        // no item to charge in the current slot: move on to the next one
        if (content == null || !ChargeUtil.isChargeable(content) || !ChargeUtil.getCharger(content).shouldCharge(content))
        {
            currentSlot = (currentSlot + 1) % inv.length;
            return;
        }
        
        // if current content is chargeable
        if (content != null && ChargeUtil.isChargeable(content))
        {           
            IBctChargeable contentItem = ChargeUtil.getCharger(content.func_77973_b());

            // if the current item is fully charged or overcharged
        	if (contentItem.getEnergyStored(content) >= contentItem.getMaxEnergyStored(content))
            {
        		
        		// Surplus is zero or positive here, and charging by its negative pulls an
        		// overcharged item back to its maximum; stored 1200 with a maximum of 1000 removes
        		// 200.
        		int surplus = contentItem.getEnergyStored(content) - contentItem.getMaxEnergyStored(content);
        		
                // remove actual surplus
                contentItem.charge(content, -surplus);
                
                // change focused content
                currentSlot = (currentSlot + 1) % inv.length;
                return;
            }
            
            // the current item still needs charge
            isActive = true;
            
            // if is not charged yet, charge it and remove the matching amount of energy
            if (contentItem.getEnergyStored(content) < contentItem.getMaxEnergyStored(content) && contentItem.shouldCharge(content))
            { 
                // get charge needed
            	 float chargeNeeded = contentItem.getMaxEnergyStored(content) - contentItem.getEnergyStored(content);
            	
                // limit the charge to the stored energy and to the maximum energy received
                if (chargeNeeded > powerHandler.getEnergyStored())
                    	chargeNeeded = powerHandler.getEnergyStored();

                // chargeNeeded ends as the smallest of the item's missing charge, the stored
                // energy and getMaxEnergyReceived: missing 400, stored 90 and 15 received gives
                // 15. Only the whole MJ the item gets leave the handler, so 14.7 drains 14 and
                // charges 14.
                if (chargeNeeded > powerHandler.getMaxEnergyReceived())
                	chargeNeeded = powerHandler.getMaxEnergyReceived();
                
	         // remove used energy (only the effectively given one) from the powerhandler
	            powerHandler.setEnergy(powerHandler.getEnergyStored() - (int)chargeNeeded);
	         // actually charging the item (the charge is given always as int)
                contentItem.charge(content, (int)chargeNeeded);
            }
        }
    }

    public void doWork(PowerHandler workProvider)
    {
    	
    }
    
    public boolean isActive()
    {
        return isActive;
    }
    
    /**
     * marks the block for an update to the clients
     */
    public void markUpdate()
    {
        this.field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
    }
    
    public boolean manageSolids()
    {
        return true;
    }

    public boolean manageFluids()
    {
        return false;
    }

    public boolean allowAction(IAction action)
    {
        return true;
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
    
    public float getEnergyStoredScaled(float scale) 
    {
    	// Math.round yields a whole number before it is returned as a float; energyGui 750, scale
    	// 50 and a maximum of 1500 give 25.
    	return Math.round(energyGui * scale / powerHandler.getMaxEnergyStored());
    }

    public LinkedList<ITrigger> getTriggers() {
        LinkedList<ITrigger> triggers = new LinkedList<ITrigger>();

        // The fully-charged-inventory trigger is the only one offered.
        triggers.add(Triggers.CHARGER_INVENTORY_FULLY_CHARGED.trigger);

        return triggers;
    }

    @Override
    public IPipeConnection.ConnectOverride overridePipeConnection(IPipeTile.PipeType type, ForgeDirection with) {
        return IPipeConnection.ConnectOverride.DEFAULT;
    }
}
