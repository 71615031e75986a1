/*
 * Adds Forestry's four circuit boards to the circuit material tiers when Forestry is loaded. It
 * reflectively takes the static circuitboards value from ForestryItem and calls its
 * getItemStack(int, int) with second arguments 0 to 3, feeding tiers T0 to T3 in that order.
 */
package cynono.bcTools.plugin;

import cpw.mods.fml.common.Loader;

import java.lang.reflect.Method;
import java.util.logging.Level;

import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.lib.ItemMaterial;

import net.minecraft.item.ItemStack;

public class PluginForestry {

	public static void init() {
		if (Loader.isModLoaded("Forestry")) {
			try {
				Class<?> itemList = Class.forName("forestry.core.config.ForestryItem");
				Method getCircuitBoard = itemList.getDeclaredMethod("getItemStack", new Class[] { int.class, int.class });
				// A static field, read with a null receiver; getItemStack is then invoked on this
				// value rather than statically.
				Object circuitEnum = itemList.getDeclaredField("circuitboards").get(null);
				
				ItemStack circuitBoardBasic = (ItemStack)getCircuitBoard.invoke(circuitEnum, new Object[] { 1, 0 });
				ItemStack circuitBoardEnhanced = (ItemStack)getCircuitBoard.invoke(circuitEnum, new Object[] { 1, 1 });
				ItemStack circuitBoardRefined = (ItemStack)getCircuitBoard.invoke(circuitEnum, new Object[] { 1, 2 });
				ItemStack circuitBoardIntricate = (ItemStack)getCircuitBoard.invoke(circuitEnum, new Object[] { 1, 3 });
				
				// All four stacks are fetched before any is added, so a failure in any call leaves
				// every tier unchanged; the catch only logs, without a stack trace.
				ItemMaterial.CIRCUIT_T0.stacks.add(circuitBoardBasic);
				ItemMaterial.CIRCUIT_T1.stacks.add(circuitBoardEnhanced);
				ItemMaterial.CIRCUIT_T2.stacks.add(circuitBoardRefined);
				ItemMaterial.CIRCUIT_T3.stacks.add(circuitBoardIntricate);
				
				LogHelper.log(Level.INFO, "Successfully Loaded Forestry Plugin");
			} catch (Exception e) {
				LogHelper.log(Level.SEVERE, "Could not load Forestry Plugin, please inform me (Tobin) about this");
			}			
		}
	}
	
}
