/*
 * Shears that run on stored energy: shearing an entity, shearing a block, breaking a block and dig
 * speed each check or spend USE_ENERGY. Both shearing paths work only on the server.
 */
package cynono.bcTools.item;

import java.util.List;

import cynono.bcTools.lib.LangKey;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

/**
 * Powered shears: shears IShearable entities and blocks and cuts webs, leaves and wool fast, for
 * one use of energy each. Empty they do nothing.
 */
public class ItemPoweredShears extends PoweredItem {
    public ItemPoweredShears(int id) {
        super(id);
        func_77656_e(1201);
        func_77655_b("poweredShears");
    }

    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase entity) {
        if (entity.field_70170_p.field_72995_K || !(entity instanceof IShearable))
            return false;
        IShearable target = (IShearable) entity;
        // Shearability is asked before useEnergy, so a refused target costs nothing. The position
        // passed is the entity's coordinates cut to int.
        if (!target.isShearable(stack, entity.field_70170_p, (int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v) || !useEnergy(stack))
            return false;
        // Each drop spawns from the entity, 1.0 above its position; the last argument 0 passes no
        // fortune level.
        for (ItemStack drop : target.onSheared(stack, entity.field_70170_p, (int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v, 0))
            entity.func_70099_a(drop, 1.0F);
        return true;
    }

    @Override
    public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
        World world = player.field_70170_p;
        Block block = Block.field_71973_m[world.func_72798_a(x, y, z)];
        // Returning false hands the block back to the normal break. That happens on the client,
        // for blocks that are not IShearable, for blocks that refuse, and when energy runs out.
        if (world.field_72995_K || !(block instanceof IShearable) || !((IShearable) block).isShearable(stack, world, x, y, z) || !useEnergy(stack))
            return false;
        List<ItemStack> drops = ((IShearable) block).onSheared(stack, world, x, y, z, 0);
        for (ItemStack drop : drops)
            world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, drop));
        // The block is removed here and true is returned, so the normal harvest does not drop it a
        // second time.
        world.func_94571_i(x, y, z);
        return true;
    }

    @Override
    public boolean func_77660_a(ItemStack stack, World world, int blockId, int x, int y, int z, EntityLivingBase entity) {
        // Only this one block costs energy when broken; IShearable blocks were already paid for in
        // onBlockStartBreak.
        if (blockId == Block.field_71955_W.field_71990_ca)
            useEnergy(stack);
        return true;
    }

    @Override
    public float func_77638_a(ItemStack stack, Block block) {
        // Below one use of energy, every block mines at the plain speed 1.0.
        if (getEnergyStored(stack) < USE_ENERGY)
            return 1.0F;
        if (block == Block.field_71955_W || block == Block.field_71952_K)
            return 15.0F;
        return block == Block.field_72101_ab ? 5.0F : 1.0F;
    }

    @Override
    public boolean canHarvestBlock(Block block, ItemStack stack) {
        return block == Block.field_71955_W && getEnergyStored(stack) >= USE_ENERGY;
    }

    @Override
    public String func_77628_j(ItemStack stack) {
        return LangKey.ITEM_POWEREDSHEARS.localize();
    }

    @Override
    public String getDescription(ItemStack stack) {
        return LangKey.DESCRIPTION_POWEREDSHEARS.localize();
    }
}
