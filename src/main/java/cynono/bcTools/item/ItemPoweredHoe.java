package cynono.bcTools.item;

import cynono.bcTools.core.helper.ToolHelper;
import cynono.bcTools.lib.LangKey;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Tills the 3x3 area around the clicked block (ToolHelper.till3x3) for one use of energy.
 */
public class ItemPoweredHoe extends PoweredTool {
    public ItemPoweredHoe(int id, EnumToolMaterial material) {
        super(id, material);
        func_77655_b("poweredHoe");
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // The energy is only taken when the clicked block can be tilled.
        if (ToolHelper.isBlockNotTillable(world, x, y, z, side) || !useEnergy(stack))
            return false;
        ToolHelper.till3x3(world, x, y, z, side);
        return true;
    }

    @Override
    public String func_77628_j(ItemStack stack) {
        return LangKey.ITEM_POWEREDHOE.localize();
    }

    @Override
    public String getDescription(ItemStack stack) {
        return LangKey.DESCRIPTION_POWEREDHOE.localize();
    }
}
