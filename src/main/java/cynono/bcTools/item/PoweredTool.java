package cynono.bcTools.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Chargeable tool with a tool material: the material's max uses are its energy capacity and its
 * efficiency is the mining speed on the blocks the tool is made for. Mining such a block costs
 * USE_ENERGY; an empty tool mines like a bare hand and uses nothing.
 */
public abstract class PoweredTool extends PoweredItem {
    protected final EnumToolMaterial toolMaterial;

    public PoweredTool(int id, EnumToolMaterial material) {
        super(id);
        toolMaterial = material;
        func_77656_e(material.func_77997_a());
    }

    /**
     * Whether the tool is made for this block; none by default.
     */
    protected boolean isEffective(Block block) {
        return false;
    }

    @Override
    public float func_77638_a(ItemStack stack, Block block) {
        return (isEffective(block) && getEnergyStored(stack) >= USE_ENERGY) ? toolMaterial.func_77998_b() : 1.0F;
    }

    @Override
    public boolean canHarvestBlock(Block block, ItemStack stack) {
        return isEffective(block) && getEnergyStored(stack) >= USE_ENERGY;
    }

    @Override
    public boolean func_77660_a(ItemStack stack, World world, int blockId, int x, int y, int z, EntityLivingBase entity) {
        if (isEffective(Block.field_71973_m[blockId]))
            useEnergy(stack);
        return true;
    }
}
