/*
 * When Thermal Expansion is loaded, makes its capacitor item and energy cell item block
 * chargeable. It converts between the charging API's MJ and Thermal Expansion's RF at RF_PER_MJ RF
 * per MJ. Each class gets its own adapter, which looks up four energy methods on that class once
 * and then invokes them on the stack's item object.
 */
package cynono.bcTools.plugin;

import cpw.mods.fml.common.Loader;

import java.lang.reflect.Method;
import java.util.logging.Level;

import cynono.bcTools.api.API;
import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.core.helper.LogHelper;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PluginThermalExpansion {

	// BC * RFConst = Thermal Expansion 
	private static final int RF_PER_MJ = 10;
	
	private static final String TE_PACKAGE_NAME = "thermalexpansion";
	
	public static void init() {
		if (Loader.isModLoaded("ThermalExpansion")) {
			try {
				String[] subClassNames = { "item.tool.ItemCapacitor", "block.energycell.ItemBlockEnergyCell" };
				
				for (String className : subClassNames) {
					// Class.forName throws for a missing name, which skips any remaining class and
					// the success message.
					Class <?> item = Class.forName(TE_PACKAGE_NAME + "." + className);
					
					if (item != null && Item.class.isAssignableFrom(item)) {
						API.registerChargeableClass((Class) item, new IBctChargeable() {
								
								private Method getMaxEnergyStored;
								private Method getEnergyStored;
								private Method extractEnergy;
								private Method receiveEnergy;
								
								{
									// Runs once per adapter; a failed lookup leaves that Method
									// null, so later calls end in their catch blocks and return 0
									// or do nothing.
									try {
										getMaxEnergyStored = item.getMethod("getMaxEnergyStored", ItemStack.class);
										getEnergyStored = item.getMethod("getEnergyStored", ItemStack.class);
										extractEnergy = item.getMethod("extractEnergy", ItemStack.class, int.class, boolean.class);
										receiveEnergy = item.getMethod("receiveEnergy", ItemStack.class, int.class, boolean.class);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								
								@Override
								public int getMaxEnergyStored(ItemStack stack) {
									try {
										// The cast unboxes the reflective result to int before the
										// division, so 25 RF reads as 2 MJ after integer division.
										return (int)getMaxEnergyStored.invoke(stack.func_77973_b(), stack) / RF_PER_MJ;
									} catch (Exception e) {
										e.printStackTrace();
									}
									return 0;
								}
								
								@Override
								public int getEnergyStored(ItemStack stack) {
									try {
										// Uses the same truncating division as the maximum, so a
										// stored 9 RF reports 0 MJ.
										return (int)getEnergyStored.invoke(stack.func_77973_b(), stack) / RF_PER_MJ;
									} catch (Exception e) {
										e.printStackTrace();
									}
									return 0;
								}
					
								@Override
								public boolean shouldCharge(ItemStack stack) {
									return true;
								}
								
								@Override 
								public void charge(ItemStack stack, int chargeAmount) {
									try {
										// The sign picks the method: -3 extracts 30 RF, 3 receives
										// 30 RF, and 0 calls neither; the amount the item actually
										// moved is not returned.
										if (chargeAmount < 0) {
											extractEnergy.invoke(stack.func_77973_b(), stack, -chargeAmount * RF_PER_MJ, false);
										} else if (chargeAmount > 0) {
											receiveEnergy.invoke(stack.func_77973_b(), stack, chargeAmount * RF_PER_MJ, false);
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								
							});
						}
					} 
				
				LogHelper.inform("Successfully loaded Thermal Expansion Plugin");
				
				
			} catch (Exception e) {
				LogHelper.log(Level.SEVERE, "Could not load Thermal Expansion Plugin, please inform me (Tobin) about this");
				e.printStackTrace();
			}
		}
	}
	
}
