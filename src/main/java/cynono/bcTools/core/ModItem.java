/*
 * Creates the mod's item instances and holds them as static fields that other code reads.
 * declareItems assigns them in a fixed order: crafting components, powered tools, powered shears,
 * three tiers of four-piece powered armor, the batpack and the special item. Each constructor
 * takes its id from an IDs constant, and tools and armor take their material from BCTmaterial or
 * vanilla. The fields hold null until declareItems runs, so it must be called before anything,
 * such as the creative tab icon, reads them.
 */
package cynono.bcTools.core;

import cynono.bcTools.item.BCTitem;
import cynono.bcTools.item.ItemAmmo;
import cynono.bcTools.item.ItemBatpack;
import cynono.bcTools.item.ItemChainsaw;
import cynono.bcTools.item.ItemIgniter;
import cynono.bcTools.item.ItemJackhammer;
import cynono.bcTools.item.ItemPoweredArmor;
import cynono.bcTools.item.ItemPoweredHoe;
import cynono.bcTools.item.ItemPoweredShears;
import cynono.bcTools.item.ItemSpecial;
import cynono.bcTools.item.ItemWaterwheel;
import cynono.bcTools.item.MultiItem;
import cynono.bcTools.item.PoweredItem;
import cynono.bcTools.item.PoweredTool;
import cynono.bcTools.lib.BCTmaterial;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.Names;
import cynono.bcTools.util.PlayerUtil;

import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.Item;

public class ModItem
{

	public static Item recipeBookItem;
	public static Item ingotItem;
	public static Item plateItem;
	public static Item motorItem;
	public static Item airCellItem;
	public static Item inductorItem;
	public static Item springItem;
	public static Item syringeItem;
	public static Item armorModuleItem;
	/**
	 * These are kept as concrete types, unlike the plain Item fields, so callers reach
	 * ItemWaterwheel and ItemAmmo members without a cast.
	 */
	public static ItemWaterwheel waterwheelItem;
	public static ItemAmmo ammoItem;
	public static Item formItem;
	public static Item gearItem;

	/**
	 * These are powered tools; jackhammer and jackhammerT2 both use ItemJackhammer and differ only
	 * in id and tier material.
	 */
	public static PoweredTool jackhammer;
	public static PoweredTool jackhammerT2;
	public static PoweredTool chainsaw;
	public static PoweredTool poweredHoe;
	public static PoweredTool igniter;

	public static PoweredItem poweredShears;

	/**
	 * Armor is grouped by tier, and each tier is a helmet, plate, legs and boots built with slot
	 * index 0, 1, 2 and 3.
	 */
	public static ItemPoweredArmor helmetT3;
	public static ItemPoweredArmor plateT3;
	public static ItemPoweredArmor legsT3;
	public static ItemPoweredArmor bootsT3;

	public static ItemPoweredArmor helmetT2;
	public static ItemPoweredArmor plateT2;
	public static ItemPoweredArmor legsT2;
	public static ItemPoweredArmor bootsT2;

	public static ItemPoweredArmor helmetT1;
	public static ItemPoweredArmor plateT1;
	public static ItemPoweredArmor legsT1;
	public static ItemPoweredArmor bootsT1;

	public static PoweredItem batpack;

	/**
	 * The creative tab builds its icon stack from this item, so it must be declared before that
	 * icon is requested.
	 */
	public static PoweredItem specialItem;

	/**
	 * Every field it assigns is replaced with a new instance if it runs again, so it belongs to a
	 * single loading step.
	 */
	public static void declareItems()
	{
		//BCTitems
		ingotItem = new MultiItem(IDs.ITEM_INGOT, Names.SUB_NAMES_INGOT_ITEM, "ingotItem");
		// MultiItem receives its name as a constructor argument, whereas BCTitem below gets its
		// name through the chained func_77655_b call.
		plateItem = new MultiItem(IDs.ITEM_PLATE, Names.SUB_NAMES_PLATE_ITEM, "plateItem");
		motorItem = new MultiItem(IDs.ITEM_MOTOR, Names.SUB_NAMES_MOTOR_ITEM, "motorItem");
		// func_77655_b returns the item itself, so creating and naming fit in one expression.
		airCellItem = new BCTitem(IDs.ITEM_AIR_CELL).func_77655_b("airCellItem");
		inductorItem = new BCTitem(IDs.ITEM_INDUCTOR).func_77655_b("inductorItem");
		springItem = new BCTitem(IDs.ITEM_SPRING).func_77655_b("springItem");
		syringeItem = new BCTitem(IDs.ITEM_SYRINGE).func_77655_b("syringeItem");
		armorModuleItem = new MultiItem(IDs.ITEM_ARMOR_MODULE, Names.SUB_NAMES_ARMOR_MODULE_ITEM, "armorModuleItem");
		formItem = new MultiItem(IDs.ITEM_FORM, Names.SUB_NAMES_FORM_ITEM, "formItem");
		gearItem = new MultiItem(IDs.ITEM_GEAR, Names.SUB_NAMES_GEAR_ITEM, "gearItem");
		waterwheelItem = new ItemWaterwheel(IDs.ITEM_WATERWHEEL);
		ammoItem = new ItemAmmo(IDs.ITEM_AMMO);

		//Poweredtools
		jackhammer = (PoweredTool)new ItemJackhammer(IDs.ITEM_JACKHAMMER, BCTmaterial.JackHammerT1).func_77655_b("jackhammerT1");
		// The chained naming call returns a plain Item, so the result is cast back to PoweredTool
		// to fit the field.
		jackhammerT2 = (PoweredTool)new ItemJackhammer(IDs.ITEM_JACKHAMMER_T2, BCTmaterial.JackHammerT2).func_77655_b("jackhammerT2");
		chainsaw = new ItemChainsaw(IDs.ITEM_CHAINSAW, BCTmaterial.ChainSawT1);
		// The hoe and igniter use the vanilla iron tool material rather than one from BCTmaterial.
		poweredHoe = new ItemPoweredHoe(IDs.ITEM_POWERED_HOE, EnumToolMaterial.IRON);
		igniter = new ItemIgniter(IDs.ITEM_IGNITER, EnumToolMaterial.IRON);

		// poweredShears is a PoweredItem rather than a PoweredTool, so it has no tool material.
		poweredShears = new ItemPoweredShears(IDs.ITEM_POWERED_SHEARS);

		// The arguments are the id, the tier material, what PlayerUtil.addArmor returns for the
		// tier's path (called anew for each piece), slot index 0 for the helmet, and a flag that
		// is true for tiers 3 and 2 and false for tier 1.
		helmetT3 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_HELMET_T3, BCTmaterial.ArmorT3, PlayerUtil.addArmor("/tierthree"), 0, true).func_77655_b("helmetT3");
		plateT3 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_PLATE_T3, BCTmaterial.ArmorT3, PlayerUtil.addArmor("/tierthree"), 1, true).func_77655_b("plateT3");
		legsT3 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_LEGS_T3, BCTmaterial.ArmorT3, PlayerUtil.addArmor("/tierthree"), 2, true).func_77655_b("legsT3");
		bootsT3 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_BOOTS_T3, BCTmaterial.ArmorT3, PlayerUtil.addArmor("/tierthree"), 3, true).func_77655_b("bootsT3");

		helmetT2 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_HELMET_T2, BCTmaterial.ArmorT2, PlayerUtil.addArmor("/tiertwo"), 0, true).func_77655_b("helmetT2");
		plateT2 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_PLATE_T2, BCTmaterial.ArmorT2, PlayerUtil.addArmor("/tiertwo"), 1, true).func_77655_b("plateT2");
		legsT2 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_LEGS_T2, BCTmaterial.ArmorT2, PlayerUtil.addArmor("/tiertwo"), 2, true).func_77655_b("legsT2");
		bootsT2 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_BOOTS_T2, BCTmaterial.ArmorT2, PlayerUtil.addArmor("/tiertwo"), 3, true).func_77655_b("bootsT2");

		helmetT1 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_HELMET_T1, BCTmaterial.ArmorT1, PlayerUtil.addArmor("/tierone"), 0, false).func_77655_b("helmetT1");
		plateT1 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_PLATE_T1, BCTmaterial.ArmorT1, PlayerUtil.addArmor("/tierone"), 1, false).func_77655_b("plateT1");
		legsT1 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_LEGS_T1, BCTmaterial.ArmorT1, PlayerUtil.addArmor("/tierone"), 2, false).func_77655_b("legsT1");
		bootsT1 = (ItemPoweredArmor)new ItemPoweredArmor(IDs.ITEM_BOOTS_T1, BCTmaterial.ArmorT1, PlayerUtil.addArmor("/tierone"), 3, false).func_77655_b("bootsT1");

		// Typed as PoweredItem like poweredShears, it is built from its id alone.
		batpack = new ItemBatpack(IDs.ITEM_BATPACK);

		specialItem = new ItemSpecial(IDs.ITEM_SPECIALITEM);

	}

}
