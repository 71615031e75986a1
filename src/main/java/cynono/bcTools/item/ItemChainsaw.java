/*
 * Chainsaw tool built on PoweredTool: it counts blocks of four materials as ones it is made for,
 * and takes its shown name and description from LangKey entries rather than from its unlocalized
 * name "chainsaw".
 */
package cynono.bcTools.item;

import cynono.bcTools.lib.LangKey;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;

/**
 * Powered axe: fast on wood, leaves and plants while charged.
 */
public class ItemChainsaw extends PoweredTool {
    public ItemChainsaw(int id, EnumToolMaterial material) {
        super(id, material);
        func_77655_b("chainsaw");
    }

    @Override
    protected boolean isEffective(Block block) {
        // A null block (no block at that id) is never effective; otherwise the block's material
        // must be one of the four listed.
        return block != null && (block.field_72018_cp == Material.field_76245_d || block.field_72018_cp == Material.field_76257_i || block.field_72018_cp == Material.field_76254_j || block.field_72018_cp == Material.field_76255_k);
    }

    @Override
    public String func_77628_j(ItemStack stack) {
        return LangKey.ITEM_CHAINSAW.localize();
    }

    @Override
    public String getDescription(ItemStack stack) {
        return LangKey.DESCRIPTION_CHAINSAW.localize();
    }
}
