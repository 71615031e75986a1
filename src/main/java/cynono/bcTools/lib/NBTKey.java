/*
 * Names the NBT tag keys the mod reads and writes, so every class uses one spelling per stored
 * value.
 */
package cynono.bcTools.lib;

public enum NBTKey
{
	SPAWNER_WRENCH_FULL("wrench.full"),
	SPAWNER_WRENCH_MOBKEY("wrench.mobID"),
	EMP_ORB_MODE("orb.empMode"),
	GUN_SCOPE_ACTIVE("gun.scope.active"),
	DEFAULT_TOOL_MODE("mode"),
	
	ENERGY_STORED("energy.stored"),
	ENERGY_AVERAGE("energy.average"),
	ENERGY_USED("energy.used"),
	ENERGY_PROPORTION("energy.proportion"),
	PROCESS_TIME("process.time"),
	PROCESS_SPEED("process.speed"),
	PROCESS_RECIPE_INDEX("process.recipe.index"),
	MACHINE_ACTIVE("machine.active"),
	ITEM_ACTIVE("item.active"),
	ITEM_DURABILITY("item.durability"),
	ITEM_DAMAGE("item.damage"),
	ARMOR_ACTIVE("mecharmor.active"),
	ORIENTATION("orientation"),
	PROGRESS("progress"),
	SPEED_PROPORTION("speed.proportion"),
	
	INVENTORY("Inventory"),
	INVENTORY_INPUT("Inventory.input"),
	INVENTORY_OUTPUT("Inventory.output"),
	INVENTORY_PROCESSED("Inventory.processed"),
	
	SLOT("Slot"),
	
	TANKS("tanks"),
	TANK_ID("tank.id"),
	
	UNIQUE_ID("UniqueID");
	
	/**
	 * Saved data is looked up by this exact, case-sensitive string, so editing one leaves values
	 * written under the old spelling unread.
	 */
	private String key;
	
	private NBTKey(String key)
	{
		this.key = key;
	}
	
	public String getKey()
	{
		return key;
	}
	
	/**
	 * Static form of getKey; a null argument throws NullPointerException.
	 */
	public static String getKey(NBTKey nbt)
	{
		return nbt.getKey();
	}
}
