package cynono.bcTools.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cynono.bcTools.api.IDescripted;
import cynono.bcTools.core.helper.UnitHelper;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.lib.Names;
import cynono.bcTools.util.StackUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The wheels of the kinetic engine: damage 0 small, 1 big, 2 huge. Their wear is the NBT
 * "item.damage" the engine raises; at the type's max_damage the engine drops the wheel.
 */
public class ItemWaterwheel extends MultiItem implements IDescripted {
    public ItemWaterwheel(int id) {
        super(id, Names.SUB_NAMES_WATERWHEEL_ITEM, "waterwheelItem");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
        addInformation(stack, player, list, extraInfo);
    }

    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
        WheelType type = WheelType.getWheelFromStack(stack);
        list.add(LangKey.INFO_SIZE.localize() + ": " + type.size + "x" + type.size);
        list.add(LangKey.INFO_DURABILITY.localize() + ": " + (type.max_damage - StackUtil.getNbt(stack).func_74762_e(NBTKey.ITEM_DAMAGE.getKey())) + "/" + type.max_damage);
        UnitHelper.addDefaultDescription(this, list, stack);
    }

    @Override
    public String getDescription(ItemStack stack) {
        return LangKey.DESCRIPTION_WATERWHEEL.localize();
    }

    /**
     * size is the width and height of the water area the wheel turns in, output the MJ a turning
     * wheel gives the engine per tick, max_damage its wear limit. NONE stands for no wheel.
     */
    public static enum WheelType {
        NONE(1, 0, 0.0F), SMALL(3, 200, 1.0F), BIG(5, 400, 2.0F), HUGE(7, 800, 4.0F);

        public final int size;
        public final int max_damage;
        public final float output;

        private WheelType(int size, int max_damage, float output) {
            this.size = size;
            this.max_damage = max_damage;
            this.output = output;
        }

        public static boolean isItemWheel(ItemStack stack) {
            return getWheelFromStack(stack) != NONE;
        }

        /**
         * NONE for an empty slot or any other item.
         */
        public static WheelType getWheelFromStack(ItemStack stack) {
            if (stack == null || !(stack.func_77973_b() instanceof ItemWaterwheel))
                return NONE;
            return values()[stack.func_77960_j() + 1];
        }
    }
}
