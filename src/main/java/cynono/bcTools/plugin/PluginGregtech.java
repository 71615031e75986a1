/*
 * When the GregTech addon is loaded, adds the advanced and iridium alloy plate ore names to plate
 * tiers T2 and T3. It also registers a GregTech bender recipe that turns each tier-2 ingot stack
 * into the powered plate.
 */
package cynono.bcTools.plugin;

import cpw.mods.fml.common.Loader;

import java.util.logging.Level;

import cynono.bcTools.core.handler.RecipeHandler;
import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.lib.ItemMaterial;

import net.minecraft.item.ItemStack;

public class PluginGregtech {

	private static final String apiClass = "gregtechmod.api.GregTech_API";

	public static void init() {
		if (Loader.isModLoaded("GregTech_Addon")) {
			try {
				ItemMaterial.PLATE_T2.addOre("plateAlloyAdvanced");
				ItemMaterial.PLATE_T3.addOre("plateAlloyIridium");
				
				for (ItemStack stack : ItemMaterial.INGOT_T2.getAllStacks()) {
					addBenderRecipe(stack, RecipeHandler.poweredPlate, 100, 20);
				}
				
				LogHelper.inform("Successfully loaded Gregtech Plugin");
			} catch (Exception e) {
				LogHelper.log(Level.SEVERE, "Could not load Gregtech Plugin, please inform me (Tobin) about this");
			}
		}
	}
	
	/**
	 * Resolves the static GregTech_API.addBenderRecipe again on every call; failures are printed
	 * and swallowed, so init keeps looping over the ingots and still logs success.
	 */
	private static void addBenderRecipe(ItemStack input, ItemStack output, int duration, int euUsage) {
		try {
			Class.forName(apiClass).getMethod("addBenderRecipe", 
				ItemStack.class, ItemStack.class, int.class, int.class)
					.invoke(null, input, output, duration, euUsage);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
