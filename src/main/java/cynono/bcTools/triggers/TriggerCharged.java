/*
 * Gate trigger, legacy ID 421, that reports whether a TileCharger has finished charging its items;
 * it neither requires nor creates a parameter.
 */
package cynono.bcTools.triggers;

import buildcraft.api.gates.ITriggerParameter;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.lib.ExtraIcons;
import cynono.bcTools.tileentity.TileCharger;
import cynono.bcTools.util.ChargeUtil;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraftforge.common.ForgeDirection;

public class TriggerCharged extends BCTtrigger {

    public TriggerCharged() {
        super(421, "CHARGER_INVENTORY_FULLY_CHARGED");
    }

    public boolean requiresParameter() {
       return false;
    }

    public String getDescription() {
        return "All Items Fully Charged";
    }


    @SideOnly(Side.CLIENT)
    public Icon getIcon() {
        return ExtraIcons.BATTERY_FULL.icon;
    }

    public boolean hasParameter() {
        return false;
    }

    public ITriggerParameter createParameter() {
        return null;
    }

    public boolean isTriggerActive(ForgeDirection side, TileEntity tile, ITriggerParameter parameter) {
        // A null tile or any tile that is not a charger never activates the trigger.
        if(tile == null || !(tile instanceof TileCharger)) return false;
        TileCharger charger = (TileCharger) tile;
        boolean allCharged = true;
        for(ItemStack item : charger.inventory) {
            // Empty slots, items with no charger and items whose charger declines shouldCharge are
            // skipped, so an inventory with none left counts as fully charged.
            if (item == null || !ChargeUtil.isChargeable(item) || !ChargeUtil.getCharger(item).shouldCharge(item)) continue;
            IBctChargeable chargeable = ChargeUtil.getCharger(item);
            // One item below its maximum is enough to make the trigger inactive, so the scan stops
            // there.
            if(chargeable.getEnergyStored(item) < chargeable.getMaxEnergyStored(item)) {
                allCharged = false;
                break;
            }
        }
        return allCharged;
    }
}
