/*
 * Holds the block, item and render IDs the mod uses at runtime as mutable statics, each 0 until
 * some code assigns it, plus a fixed entity base and an enum of GUI identifiers.
 */
package cynono.bcTools.lib;

public class IDs
{
	public static int BLOCK_MACHINE;
	public static int BLOCK_ENGINE;
	public static int BLOCK_PLANNER;
	public static int ITEM_INGOT;
	public static int ITEM_PLATE;
	public static int ITEM_MOTOR;
	public static int ITEM_INDUCTOR;
	public static int ITEM_AIR_CELL;
	public static int ITEM_SPRING;
	public static int ITEM_SYRINGE;
	public static int ITEM_ARMOR_MODULE;
	public static int ITEM_SPECIALITEM;
	public static int ITEM_WATERWHEEL;
	public static int ITEM_AMMO;
	public static int ITEM_FORM;
	public static int ITEM_GEAR;
	public static int ITEM_JACKHAMMER;
	public static int ITEM_JACKHAMMER_T2;
	public static int ITEM_CHAINSAW;
	public static int ITEM_POWERED_HOE;
	public static int ITEM_IGNITER;
	public static int ITEM_POWERED_SHEARS;
	public static int ITEM_HELMET_T3;
	public static int ITEM_PLATE_T3;
	public static int ITEM_LEGS_T3;
	public static int ITEM_BOOTS_T3;
	public static int ITEM_HELMET_T2;
	public static int ITEM_PLATE_T2;
	public static int ITEM_LEGS_T2;
	public static int ITEM_BOOTS_T2;
	public static int ITEM_HELMET_T1;
	public static int ITEM_PLATE_T1;
	public static int ITEM_LEGS_T1;
	public static int ITEM_BOOTS_T1;
	public static int ITEM_BATPACK;
	
	/**
	 * Unlike the fields around it, this value is final and is never assigned at runtime.
	 */
	public static final int ENTITY_BASE = 4242;
	
	//Render IDs
	public static int RENDER_MACHINE;
	public static int RENDER_ENGINE;
	public static int RENDER_PLANNER;
	
	/**
	 * Constants take ordinals 0 for CHARGER_T1 through 10 for ARMOR in declaration order;
	 * inserting or moving one shifts every later ordinal.
	 */
	public static enum GuiIDs
	{
		CHARGER_T1, CHARGER_T2, CHARGER_T3,	HEAT_PRESS,
		METAL_MANIPULATOR, METAL_LIST, ENGINE_KINETIC,
		PLANNER, TOOLPACK, GUN, ARMOR
	};
	
}
