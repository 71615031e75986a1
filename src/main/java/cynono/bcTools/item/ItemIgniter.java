/*
 * Powered igniter: a use on a block face places fire in the neighbouring block on that face, but
 * only if that spot is empty and the stored energy pays for one use.
 */
package cynono.bcTools.item;

import cynono.bcTools.lib.LangKey;
import cynono.bcTools.util.WorldUtil;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

/**
 * Powered flint and steel: sets fire to the air block on the clicked face for one use of energy.
 */
public class ItemIgniter extends PoweredTool {
    public ItemIgniter(int id, EnumToolMaterial material) {
        super(id, material);
        func_77655_b("igniter");
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // The target is one step out from the clicked face; for example, clicking the top face of
        // (5,64,5) targets (5,65,5).
        int[] pos = WorldUtil.moveForward(world, x, y, z, ForgeDirection.getOrientation(side), 1);
        // Emptiness is checked before useEnergy, so no energy is spent when the spot is filled. A
        // false result also means nothing was placed because the tool lacks charge.
        if (world.func_72798_a(pos[0], pos[1], pos[2]) != 0 || !useEnergy(stack))
            return false;
        world.func_72908_a(pos[0] + 0.5D, pos[1] + 0.5D, pos[2] + 0.5D, "fire.ignite", 1.0F, 1.0F);
        world.func_94575_c(pos[0], pos[1], pos[2], Block.field_72067_ar.field_71990_ca);
        return true;
    }

    @Override
    public String func_77628_j(ItemStack stack) {
        return LangKey.ITEM_IGNITER.localize();
    }

    @Override
    public String getDescription(ItemStack stack) {
        return LangKey.DESCRIPTION_IGNITER.localize();
    }
}
