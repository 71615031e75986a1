/*
 * Lets the charging API treat EnderIO capacitor bank items as chargeable when EnderIO is loaded.
 * init uses reflection to read the bank's maximum energy into a static cache. It then registers
 * the shared wrapper for the bank's item class. The wrapper reports that cached maximum and keeps
 * the current charge as a number in the stack's NBT under the storedEnergy key.
 */
package cynono.bcTools.plugin;

import cpw.mods.fml.common.Loader;

import java.lang.reflect.Field;
import java.util.logging.Level;

import cynono.bcTools.api.API;
import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.util.StackUtil;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class PluginEnderIO {
	
	private static final String STORED_ENERGY_NBT = "storedEnergy";

	/**
	 * Stays 0 until init succeeds, so the wrapper reports a zero maximum if EnderIO is absent or
	 * any reflective step fails.
	 */
	private static int CAPACITOR_BANK_MAX_ENERGY = 0;
	
	public static void init() {
		// BlockItemCapacitorBank: crazypants.enderio.machine.power.BlockItemCapacitorBank
		// TileCapacitorBank: crazypants.enderio.machine.power.TileCapacitorBank
		
		if (Loader.isModLoaded("EnderIO")) {
			try {
				Class<?> capacitorClass = Class.forName("crazypants.enderio.machine.power.TileCapacitorBank");
				Field capacitorBaseCap = capacitorClass.getDeclaredField("BASE_CAP");
				
				capacitorBaseCap.setAccessible(true);
				// BASE_CAP is static, hence the null receiver.
				Object capacitorCap = capacitorBaseCap.get(null);
				
				// getMaxEnergyStored is looked up on the runtime class of the BASE_CAP value, and
				// its result is unboxed as an Integer.
				CAPACITOR_BANK_MAX_ENERGY = (Integer)capacitorCap.getClass().getMethod("getMaxEnergyStored").invoke(capacitorCap);
							
				@SuppressWarnings("unchecked") 
				Class<? extends Item> capacitorItemClass = 
						(Class<? extends Item>)Class.forName("crazypants.enderio.machine.power.BlockItemCapacitorBank");
				API.registerChargeableClass(capacitorItemClass, EnderIOChargeWrapper);
				LogHelper.log(Level.INFO, "Successfully Loaded EnderIO Plugin");
			} catch (Exception e) {
				e.printStackTrace();
				LogHelper.log(Level.SEVERE, "Could not load EnderIO Plugin, please inform me (Tobin) about this");
			}		
		}
	}
	
	/**
	 * Created when the class loads, so it is already non-null by the time init registers it.
	 */
	public static final IBctChargeable EnderIOChargeWrapper = new IBctChargeable() {

		@Override
		public int getMaxEnergyStored(ItemStack stack) {
			return CAPACITOR_BANK_MAX_ENERGY;
		}

		@Override
		public int getEnergyStored(ItemStack stack) {
			return (int)StackUtil.getNbt(stack).func_74760_g(STORED_ENERGY_NBT);
		}

		@Override
		public boolean shouldCharge(ItemStack stack) {
			return true;
		}
		
		@Override
		public void charge(ItemStack stack, int chargeAmount) {
			// Adds chargeAmount to the value under the same key that getEnergyStored reads, so a
			// negative amount lowers it; the sum is written without comparing it to the cached
			// maximum.
			StackUtil.getNbt(stack).func_74776_a(STORED_ENERGY_NBT, 
					StackUtil.getNbt(stack).func_74760_g(STORED_ENERGY_NBT) + chargeAmount);
		}
		
	};
	
}
