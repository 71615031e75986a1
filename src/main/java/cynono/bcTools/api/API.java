/*
 * Keeps lookup tables that attach charging and ammunition behaviour to item classes. An item that
 * implements the interface itself wins; otherwise its exact runtime class is looked up.
 */
package cynono.bcTools.api;

import java.util.HashMap;

import net.minecraft.item.Item;

public class API {
	private static HashMap<Class<? extends Item>, IBctChargeable> chargeables = new HashMap();

	public static IBctChargeable getCharger(Item item) {
		if(item instanceof IBctChargeable){
			return (IBctChargeable)item;
		}
		// Matches the exact class only, so a subclass of a registered class gets null. The item
		// must be non-null, since getClass is called on it.
		return chargeables.get(item.getClass());
	}
	
	public static boolean registerChargeableClass(Class<? extends Item> itemClass, IBctChargeable charger){
		try {
			// Registering a class again replaces its earlier handler.
			chargeables.put(itemClass, charger);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;		
	}
	
	private static HashMap<Class<? extends Item>, IAmmunition> ammunitions = new HashMap();
	
	public static IAmmunition getAmmo(Item item) {
		if(item instanceof IAmmunition){
			return (IAmmunition)item;
		}
		return ammunitions.get(item.getClass());
	}
	
	public static boolean registerAmmunitionClass(Class<? extends Item> itemClass, IAmmunition ammo){
		try {
			ammunitions.put(itemClass, ammo);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;		
	}
	
}
