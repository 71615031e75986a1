/*
 * When Railcraft is loaded, adds a shapeless rolling machine recipe that turns four of each tier-2
 * ingot stack into the powered plate. The recipe is added through Railcraft's rolling machine
 * crafting manager by reflection.
 */
package cynono.bcTools.plugin;

import cpw.mods.fml.common.Loader;

import java.util.logging.Level;

import cynono.bcTools.core.handler.RecipeHandler;
import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.lib.ItemMaterial;

import net.minecraft.item.ItemStack;

public class PluginRailcraft {
	
	private static final String modPath = "mods.railcraft.";

	public static void init() {
		if (Loader.isModLoaded("Railcraft")) {
			try {
				
				for (ItemStack stack : ItemMaterial.INGOT_T2.getAllStacks()) {
					addShapelessRollingMachineRecipe(RecipeHandler.poweredPlate, new Object[] { stack, stack, stack, stack });
				}
				
				LogHelper.inform("Successfully loaded Railcraft Plugin");
			} catch (Exception e) {
				LogHelper.log(Level.SEVERE, "Could not load Railcraft Plugin, please inform me (Tobin) about this");
			}			
		}
	}
	
	private static void addShapelessRollingMachineRecipe(ItemStack result, Object[] recipe) {
		try {
			// The class and its singleton are looked up again for each recipe; catching Throwable
			// means even linkage errors are printed and swallowed, so the loop in init always
			// continues.
			Class<?> craftingManager = Class.forName(modPath + "common.util.crafting.RollingMachineCraftingManager");
			Object instance = craftingManager.getMethod("getInstance").invoke(null);
			// recipe travels as a single Object[] element next to result, matching the two
			// declared parameters.
			craftingManager.getMethod("addShapelessRecipe", 
					new Class[] { ItemStack.class, Object[].class }).invoke(instance, result, recipe);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
