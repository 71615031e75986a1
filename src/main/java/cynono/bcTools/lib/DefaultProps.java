/*
 * Holds fixed default values as enums whose constants each carry one public final value: block
 * IDs, item IDs, integer settings and boolean settings. Nothing here reads configuration; callers
 * take the value field of the constant they need.
 */
package cynono.bcTools.lib;

public final class DefaultProps
{
	/**
	 * Block IDs 4050 to 4052 sit in a separate range from the item IDs below.
	 */
	public static enum DefaultBlockIDs
	{
		MACHINE(4050),
		ENGINE(4051),
		PLANNER(4052);
		
		public final int id;
		DefaultBlockIDs(int id)
		{
			this.id = id;
		}
	}
	
	/**
	 * Item IDs run without gaps from 27994 to 28027, one per constant, so no two share a number; a
	 * new entry that keeps this pattern takes 28028.
	 */
	public static enum DefaultItemIDs
	{
		RECIPE_BOOK		(27994),
		INGOT			(27995),
		PLATE			(27996),
		MOTOR			(27997),
		AIR_CELL		(27998),
		INDUCTOR		(27999),
		COMPONENT		(28000),
		JACKHAMMER		(28001),
		IGNITER			(28002),
		JACKHAMMER_T2	(28003),
		CHAINSAW		(28004),
		HOE				(28005),
		HELMET_T3		(28006),
		PLATE_T3		(28007),
		LEGS_T3			(28008),
		BOOTS_T3		(28009),
		HELMET_T2		(28010),
		PLATE_T2		(28011),
		LEGS_T2			(28012),
		BOOTS_T2		(28013),
		HELMET_T1		(28014),
		PLATE_T1		(28015),
		LEGS_T1			(28016),
		BOOTS_T1		(28017),
		SHEARS			(28018),
		SPECIAL_ITEM	(28019),
		BATPACK			(28020),
		WATERWHEEL		(28021),
		AMMO			(28022),
		FORM			(28023),
		GEAR			(28024),
		SPRING			(28025),
		SYRINGE			(28026),
		ARMOR_MODULE	(28027);
		
		public final int id;
		DefaultItemIDs(int id)
		{
			this.id = id;
		}
				
		/**
		 * Returns the same value as the public id field.
		 */
		public int getID()
		{
			return id;
		}
	}
	
	public static enum DefaultNumbers
	{
		TOOL_USE_DAMAGE				(5),
		EMP_ORB_MAX_ENERGY			(40),
		TOOL_ENCHANTABILITY			(0),
		ARMOR_DAMAGE_MULTIPLIER		(3),
		ARMOR_DAMAGE_FREQ			(4),
		VANILLA_PIPE_AMOUNT			(2),
		HEAT_PRESS_PIPE_AMOUNT		(8);
		
		public final int value;
		DefaultNumbers(int value)
		{
			this.value = value;
		}
	}
	
	public static enum DefaultBools
	{
		HD_TEXTURES					(true),
		FANCY_RENDERING				(true),
		INFORM_VERSION_OFFICIAL		(true),
		INFORM_VERSION_DEV			(false),
		REPLACE_PIPE_RECIPES		(false),
		ARMOR_POTION_DAMAGE			(true);
		
		public final boolean value;
		DefaultBools(boolean value)
		{
			this.value = value;
		}
	}
}
