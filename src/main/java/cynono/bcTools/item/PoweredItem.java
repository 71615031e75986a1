package cynono.bcTools.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.api.IDescripted;
import cynono.bcTools.core.helper.UnitHelper;
import cynono.bcTools.lib.DefaultProps;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

/**
 * Base of the mod's chargeable items. The energy is kept in the damage: energy = max damage -
 * damage, so a new stack (damage 0) is full and a stack at its max damage is empty. Charging
 * lowers the damage, using raises it; it stays between 0 and the max damage, so the item never
 * breaks and never holds more than its maximum.
 */
public abstract class PoweredItem extends BCTitem implements IBctChargeable, IDescripted {
    /**
     * Energy one use of a powered tool costs.
     */
    public static final int USE_ENERGY = DefaultProps.DefaultNumbers.TOOL_USE_DAMAGE.value;

    public PoweredItem(int id) {
        super(id);
        func_77625_d(1);
    }

    @Override
    public int getMaxEnergyStored(ItemStack item) {
        return func_77612_l();
    }

    @Override
    public int getEnergyStored(ItemStack item) {
        return func_77612_l() - item.func_77960_j();
    }

    @Override
    public boolean shouldCharge(ItemStack item) {
        return true;
    }

    /**
     * A negative amount drains the item.
     */
    @Override
    public void charge(ItemStack item, int amount) {
        item.func_77964_b(MathHelper.func_76125_a(item.func_77960_j() - amount, 0, func_77612_l()));
    }

    /**
     * Takes the energy of one use. With less than that stored nothing is taken and the result is
     * false, so the caller does nothing.
     */
    public boolean useEnergy(ItemStack stack) {
        if (getEnergyStored(stack) < USE_ENERGY)
            return false;
        charge(stack, -USE_ENERGY);
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
        addInformation(stack, player, list, extraInfo);
    }

    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
        list.add(UnitHelper.getDefaultEnergyDisplay(stack));
        UnitHelper.addDefaultDescription(this, list, stack);
    }

    @Override
    public abstract String getDescription(ItemStack stack);
}
