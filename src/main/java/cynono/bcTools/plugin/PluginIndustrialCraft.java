/*
 * When IC2 is loaded and the GregTech addon is not, fetches IC2's advancedAlloy and iridiumPlate
 * stacks by name through the IC2 item API and adds them to plate tiers T2 and T3.
 */
package cynono.bcTools.plugin;

import cpw.mods.fml.common.Loader;

import java.util.logging.Level;

import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.lib.ItemMaterial;

import net.minecraft.item.ItemStack;

public class PluginIndustrialCraft {

	private static final String apiPath = "ic2.api.";
	private static final String apiItemClass = apiPath + "item.Items";

	public static void init() {
		if (Loader.isModLoaded("IC2")) {
			try {
				// With GregTech present, PluginGregtech fills these same two tiers by ore name
				// instead.
				if (!Loader.isModLoaded("GregTech_Addon")) {
					ItemMaterial.PLATE_T2.addStack(getItem("advancedAlloy"));
					ItemMaterial.PLATE_T3.addStack(getItem("iridiumPlate"));
				}
				
				LogHelper.inform("Successfully loaded IndustrialCraft Plugin");
			} catch (Exception e) {
				LogHelper.log(Level.SEVERE, "Could not load IndustrialCraft Plugin, please inform me (Tobin) about this");
			}
		}
	}
	
	/**
	 * Returns null when the reflective lookup throws, and init passes that null on to addStack
	 * unchecked.
	 */
	private static ItemStack getItem(String name) {
		ItemStack item = null;
		
		try {
			item = (ItemStack)Class.forName(apiItemClass).getMethod("getItem", 
					String.class).invoke(null, name);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return item;
	}
}
