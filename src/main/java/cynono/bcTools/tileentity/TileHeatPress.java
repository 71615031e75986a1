/*
 * Heat press with input slots 0 to 4 and output slot 5. It finds the first matching recipe in the
 * shared heat press list, removes per-slot amounts from slots 1 to 4 when a process starts, and on
 * output merges a copy of the recipe result into slot 5. The run timing comes from the
 * TileProcessor superclass.
 */
package cynono.bcTools.tileentity;

import buildcraft.api.gates.IAction;

import java.util.List;

import cynono.bcTools.BCTools;
import cynono.bcTools.core.helper.RecipeHelper;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.recipe.HeatPressRecipe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Machine that processes heat press recipes.
 *
 */
public class TileHeatPress extends TileProcessor {

	public int INPUTS_RANGE = 4;
	public int OUTPUT_ID = 5;
	
	
	public TileHeatPress() {
		super();
		// Overrides the handler: receive min 0, max 200, store 6000.
		this.powerHandler.configure(0, 200, 0, 6000);
		inventory = new ItemStack[6];
	}

	@Override
	public void onActivation(EntityPlayer player, World world, int x, int y, int z) {
		player.openGui(BCTools.instance, IDs.GuiIDs.HEAT_PRESS.ordinal(), world, x, y, z);
	}

	@Override
	public void startProcess() {
			for(int i = 0; i < INPUTS_RANGE; i++) {
				func_70298_a(i + 1, ((HeatPressRecipe) curRecipe).getStackSize(i));
			}
	}

	@Override
	public void output() {
		// The result is copied so later stack-size changes never touch the recipe's own stack.
		ItemStack itemstack = curRecipe.func_77571_b().func_77946_l();
		// An empty output slot takes the copy. A matching item adds its count. A different item
		// leaves the slot unchanged.
		if(inventory[OUTPUT_ID] == null)
			inventory[OUTPUT_ID] = itemstack;
		else if(inventory[OUTPUT_ID].func_77969_a(itemstack))
			inventory[OUTPUT_ID].field_77994_a += itemstack.field_77994_a;
	}
	
	@Override
	public void process() {

	}
	
	@Override
	public int getPossibleRecipe() {
		// Returns the list index of the first matching recipe, or -1 if none match.
		for(int i = 0; i < RecipeHelper.heatPressRecipes.size(); i++) {
			HeatPressRecipe recipe = RecipeHelper.heatPressRecipes.get(i);
			if(recipe.matches(inventory[0], inventory[1], inventory[2], inventory[3], inventory[4])) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean manageSolids() {
		return true;
	}

	@Override
	public boolean manageFluids() {
		return false;
	}

	@Override
	public boolean allowAction(IAction action) {
		return false;
	}
	
	@Override
	public String func_70303_b() {
		return "tile.machine.heatpress";
	}

	@Override
	public List<HeatPressRecipe> getRecipes() {
		return RecipeHelper.heatPressRecipes;
	}

	@Override
	public int getInventoryOutputID() {
		return OUTPUT_ID;
	}
}
