package cynono.bcTools.item;

import java.util.List;

import cynono.bcTools.core.helper.ToolHelper;
import cynono.bcTools.lib.BCTmaterial;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.util.PlayerUtil;
import cynono.bcTools.util.StackUtil;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Powered pickaxe that mines an area: tier one a 3x1 line (ToolHelper.break3x1), tier two a 3x3
 * layer facing the player (ToolHelper.break3x3). The stack's mode (NBT "mode") is the
 * ToolHelper.BreakCondition the neighbours must meet; a key press cycles it.
 */
public class ItemJackhammer extends PoweredTool implements IKeyBound {
    public ItemJackhammer(int id, EnumToolMaterial material) {
        super(id, material);
    }

    @Override
    protected boolean isEffective(Block block) {
        return block != null && (block.field_72018_cp == Material.field_76246_e || block.field_72018_cp == Material.field_76243_f || block.field_72018_cp == Material.field_76233_E);
    }

    /**
     * Breaks the area (the block itself included) instead of the single block, for one use of
     * energy. Empty, or on a block it is not made for or with a tile entity (a machine drops its
     * contents when harvested), the normal break goes on.
     */
    @Override
    public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
        World world = player.field_70170_p;
        if (!isEffective(Block.field_71973_m[world.func_72798_a(x, y, z)]) || world.func_72796_p(x, y, z) != null || !useEnergy(stack))
            return false;
        if (toolMaterial == BCTmaterial.JackHammerT2)
            ToolHelper.break3x3(world, x, y, z, player, PlayerUtil.getPlayerDirection(player), getMode(stack));
        else
            ToolHelper.break3x1(world, x, y, z, stack, getMode(stack));
        return true;
    }

    public ToolHelper.BreakCondition getMode(ItemStack stack) {
        return ToolHelper.BreakCondition.values()[StackUtil.getNbt(stack).func_74762_e(NBTKey.DEFAULT_TOOL_MODE.getKey())];
    }

    @Override
    public void onKeyPress(EntityPlayer player, String keyDescription) {
        ItemStack stack = player.func_71045_bC();
        StackUtil.getNbt(stack).func_74768_a(NBTKey.DEFAULT_TOOL_MODE.getKey(), (getMode(stack).ordinal() + 1) % ToolHelper.BreakCondition.values().length);
    }

    @Override
    public String func_77628_j(ItemStack stack) {
        return (toolMaterial == BCTmaterial.JackHammerT2 ? LangKey.ITEM_JACKHAMMER_T2 : LangKey.ITEM_JACKHAMMER_T1).localize();
    }

    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
        list.add(LangKey.INFO_TOOL_MODE.localize() + ": " + getMode(stack));
        super.addInformation(stack, player, list, extraInfo);
    }

    @Override
    public String getDescription(ItemStack stack) {
        return (toolMaterial == BCTmaterial.JackHammerT2 ? LangKey.DESCRIPTION_JACKHAMMER_T2 : LangKey.DESCRIPTION_JACKHAMMER_T1).localize();
    }
}
