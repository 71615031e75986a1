package cynono.bcTools.core.helper;

import java.util.List;

import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.api.IDescripted;
import cynono.bcTools.lib.FormatCode;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.util.StringUtil;

import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;

public final class UnitHelper
{
    /**
     * Returns the Item's stored and maximum energy as a formatted String
     *
     * @param item the Item of the Energy to display
     * @param stack the ItemStack to display the energy of
     * @param formatcodes the format codes for the String
     * @return The formatted String
     */
    public static String getEnergyDisplay(IBctChargeable item, ItemStack stack, char... formatcodes)
    {
        // With 250 stored and 1000 max this gives "<stored label>: 250/1000 <unit>", with the
        // format codes applied.
        return StringUtil.addFormats(LangKey.INFO_ENERGY_STORED.localize() + ": " + String.valueOf(item.getEnergyStored(stack)) + "/" + String.valueOf(item.getMaxEnergyStored(stack)) + " "
                + LangKey.INFO_ENERGY_UNIT.localize(), formatcodes);
    }

    /**
     * This Method resolves the Item automatically and formats the String grey and italic
     * @see UnitHelper#getEnergyDisplay(IBctChargeable, ItemStack, char...)
     *
     * @param stack the stack of an {@link IBctChargeable} Item whose energy is to be displayed
     * @return the formatted String
     */
    public static String getDefaultEnergyDisplay(ItemStack stack)
    {
        // The assert only runs with assertions enabled. Otherwise a non-chargeable item fails at
        // the cast with ClassCastException.
        assert stack.func_77973_b() instanceof IBctChargeable : "Stack is not a chargeable Item!";
        return getEnergyDisplay((IBctChargeable) stack.func_77973_b(), stack, FormatCode.GREY.key, FormatCode.ITALIC.key);
    }

    /**
     * Default addInformation override; holding down Keyboard.KEY_LSHIFT shows the description; otherwise a hint about more information is shown
     *
     * @param d    the IDescripted containing the Description
     * @param list the List of lines to be displayed
     * @param stack The ItemStack to display the Information of
     */
    public static void addDefaultDescription(IDescripted d, List<String> list, ItemStack stack)
    {
        // Only the left shift key is checked. Keyboard reads local input, so this is client side
        // only.
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
        {
            // The blank line separates the description from the lines added before it.
            list.add(" ");
            // The description is split by StringUtil.clampStringLength with a limit of 45.
            list.addAll(StringUtil.clampStringLength(d.getDescription(stack), 45));
        } else
        {
            list.add(StringUtil.addFormats(LangKey.INFO_MOREINFO.localize(), FormatCode.GREY.key, FormatCode.ITALIC.key));
        }
    }
}
