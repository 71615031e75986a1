/*
 * Resolves the IBctChargeable for an item, preferring the item itself when it implements the
 * interface and otherwise asking API.getCharger, and builds charged stacks through it.
 */
package cynono.bcTools.util;

import cynono.bcTools.api.API;
import cynono.bcTools.api.IBctChargeable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

public class ChargeUtil {
    public static boolean isChargeable(ItemStack item) {
        return getCharger(item.func_77973_b()) != null;
    }

    public static IBctChargeable getCharger(Item item) {
        if (item instanceof IBctChargeable) return (IBctChargeable) item;
        return API.getCharger(item);
    }

    public static IBctChargeable getCharger(ItemStack itemstack) {
        return getCharger(itemstack.func_77973_b());
    }

    public static ItemStack getFullyCharged(ItemStack itemstack) {
        if (!isChargeable(itemstack)) return itemstack;
        // Non-chargeable stacks come back as the same instance; otherwise a func_77946_l result is
        // charged by the gap, e.g. 700 for 300 of 1000.
        ItemStack result = itemstack.func_77946_l();
        IBctChargeable c = getCharger(itemstack);
        c.charge(result, c.getMaxEnergyStored(result) - c.getEnergyStored(result));
        return result;
    }

    public static int getMaxStored(ItemStack itemstack) {
        if (!isChargeable(itemstack)) return 0;
        return getCharger(itemstack).getMaxEnergyStored(itemstack);
    }

    public static ItemStack getTransferred(ItemStack input, ItemStack output) {
        if (!isChargeable(input) || !isChargeable(output)) return output;
        ItemStack result = output.func_77946_l();
        // The input's stored energy is clamped to the range from 0 to the result's maximum, e.g.
        // 1500 into a 1000 maximum charges 1000.
        getCharger(result).charge(result, MathHelper.func_76125_a(getCharger(input).getEnergyStored(input), 0, getMaxStored(result)));
        return result;
    }
}
