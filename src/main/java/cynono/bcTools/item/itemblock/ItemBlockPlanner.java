/*
 * Gives the planner block's item one fixed localized name and a tooltip with only the planner
 * description. The game's tooltip call goes to addInformation, which hands this item, as an
 * IDescripted, to UnitHelper.addDefaultDescription.
 */
package cynono.bcTools.item.itemblock;

import java.util.List;

import cynono.bcTools.api.IDescripted;
import cynono.bcTools.core.helper.UnitHelper;
import cynono.bcTools.lib.LangKey;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Item form of BlockPlanner.
 */
public class ItemBlockPlanner extends ItemBlock implements IDescripted {

	public ItemBlockPlanner(int id) {
		super(id);
	}

	@Override
	public String func_77628_j(ItemStack stack) {
		// The stack is ignored, so every damage value shows the same name.
		return LangKey.TILE_PLANNER.localize();
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
		// Routes the game's tooltip hook into the IDescripted method so both give the same lines.
		addInformation(stack, player, list, extraInfo);
	}

	@Override
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
		UnitHelper.addDefaultDescription(this, list, stack);
	}

	@Override
	public String getDescription(ItemStack stack) {
		return LangKey.DESCRIPTION_PLANNER.localize();
	}
}
