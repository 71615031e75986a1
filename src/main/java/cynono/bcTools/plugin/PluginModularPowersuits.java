/*
 * When Modular Powersuits is loaded, builds one chargeable adapter and registers it for the four
 * power armor item classes and the power fist class. The adapter resolves the mod's electric item
 * and conversion classes once. On each call it looks up the needed method and invokes it
 * reflectively on the stack's item object. Incoming charge is first converted through the mod's MJ
 * conversion before it is given to the item.
 */
package cynono.bcTools.plugin;

import cpw.mods.fml.common.Loader;

import java.lang.reflect.Method;
import java.util.logging.Level;

import cynono.bcTools.api.API;
import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.core.helper.LogHelper;

import net.minecraft.item.ItemStack;

public class PluginModularPowersuits {
	
	private static final String apiPath = "net.machinemuse.api.";
	private static final String electricityPath = apiPath + "electricity.";
	private static final String itemPath = "net.machinemuse.powersuits.item.";
	
	public static void init() {
		
		if (Loader.isModLoaded("powersuits")) {
			try {
				IBctChargeable charger = new IBctChargeable(){
 
					private Class<?> electricItemClass;
					private Class<?> electricConversionsClass;
					
					{
						try {
							electricItemClass = Class.forName(electricityPath + "MuseElectricItem");
							electricConversionsClass = Class.forName(electricityPath + "ElectricConversions");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					
					@Override
					public int getMaxEnergyStored(ItemStack stack) {
						try {
							Method getMaxEnergyStored = electricItemClass.getMethod("getMaxEnergyStored", new Class[] { ItemStack.class });
							// Any numeric result is truncated through Number.intValue, so a result
							// of 1500.9 becomes 1500.
							return ((Number)getMaxEnergyStored.invoke(stack.func_77973_b(), stack)).intValue();
						} catch (Exception e) {
							e.printStackTrace();
						}
						return 0;
					}
					
					@Override
					public int getEnergyStored(ItemStack stack) {
						try {
							Method getEnergyStored = electricItemClass.getMethod("getEnergyStored", new Class[] { ItemStack.class });
							return ((Number)getEnergyStored.invoke(stack.func_77973_b(), stack)).intValue();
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
							Method giveEnergy = electricItemClass.getMethod("giveEnergyTo", new Class[] { ItemStack.class, double.class });
							Method museFromMJ = electricConversionsClass.getMethod("museEnergyFromMJ", new Class[] { double.class });
							// museEnergyFromMJ is static, hence the null receiver. invoke boxes
							// the int chargeAmount and widens it to the double parameter, and the
							// converted result goes straight to giveEnergyTo.
							giveEnergy.invoke(stack.func_77973_b(), stack, museFromMJ.invoke(null, chargeAmount));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				};
				
				String[] armorNames = { "Boots", "Leggings", "Chestplate", "Helmet" };
				
				// A missing class throws out of this loop, so pieces registered before it stay
				// registered, while later pieces and the fist are skipped.
				for (String piece : armorNames) {
					Class<?> armorPieceClass = Class.forName(itemPath + "ItemPowerArmor" + piece);
					API.registerChargeableClass((Class) armorPieceClass, charger);
				}
				
				API.registerChargeableClass((Class) Class.forName(itemPath + "ItemPowerFist"), charger);
	
				LogHelper.inform("Successfully loaded Modular Powersuits Plugin");
			} catch (Exception e) {
				LogHelper.log(Level.SEVERE, "Could not load Modular Powersuites Plugin, please inform me (Tobin) about this");
			}
		}		
	}
        
}
