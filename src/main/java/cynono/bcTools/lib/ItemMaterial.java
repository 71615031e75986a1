/*
 * Groups interchangeable crafting ingredients into tiers, where each constant owns a list of
 * concrete item stacks and a list of ore dictionary names. initStandardValues fills the lists,
 * getAllStacks expands them into matching stacks, and getMaterialFromStack maps a stack back to
 * its tier.
 */
package cynono.bcTools.lib;

import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.core.handler.ConfigHandler;
import cynono.bcTools.core.handler.RecipeHandler;
import cynono.bcTools.util.StackUtil;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public enum ItemMaterial
{
	BASE_T1, BASE_T2, BASE_T3, 
	INGOT_T1, INGOT_T2, INGOT_T3, 
	GEAR_T1, GEAR_T2, GEAR_T3,
	PLATE_T1, PLATE_T2, PLATE_T3,
	CIRCUIT_T0, CIRCUIT_T1, CIRCUIT_T2, CIRCUIT_T3,
	MOTOR_T1, MOTOR_T2, MOTOR_T3;
	
	public ArrayList<ItemStack> stacks;
	public ArrayList<String> ores;
	public static int UNDEFINED;
	
	static
	{
		//Wildcard damage value, matches any metadata
		UNDEFINED = Numbers.META_UNDEFINED;
	}
	
	private ItemMaterial()
	{
		this.stacks = new ArrayList<ItemStack>();
		this.ores = new ArrayList<String>();
	}
	
	/**
	 * Must run after RecipeHandler's chipset and motor stacks exist, since they are read at call
	 * time; a second call appends every entry again.
	 */
	public static void initStandardValues()
	{
		BASE_T1.stacks.add(new ItemStack(Item.field_77703_o, 1, UNDEFINED));
		BASE_T1.ores.add("ingotBronze");
		
		BASE_T2.stacks.add(new ItemStack(Item.field_77717_p, 1, UNDEFINED));
		BASE_T2.ores.add("ingotSilver");
		
		BASE_T3.stacks.add(new ItemStack(Item.field_77702_n, 1, UNDEFINED));
		
		INGOT_T2.ores.add("ingotEnergized");
		
		GEAR_T1.ores.add("gearIron");
		GEAR_T1.ores.add("gearBronze");
		
		GEAR_T2.ores.add("gearGold");
		GEAR_T2.ores.add("gearInvar");
		GEAR_T2.ores.add("gearElectrum");
		
		GEAR_T3.ores.add("gearDiamond");
		GEAR_T3.ores.add("gearEnergized");
		
		PLATE_T2.ores.add("alloyPlateEnergized");
		// Without the config flag, PLATE_T3 gets no entries here, so getAllStacks returns an empty
		// list for it unless something adds one later.
		if(ConfigHandler.useHardenedPlates)
		{
			PLATE_T3.ores.add("alloyPlateEnergizedHardened");
		}
		
		CIRCUIT_T0.stacks.add(RecipeHandler.redstoneChipset);
		CIRCUIT_T1.stacks.add(RecipeHandler.ironChipset);
		CIRCUIT_T2.stacks.add(RecipeHandler.goldChipset);
		CIRCUIT_T3.stacks.add(RecipeHandler.diamondChipset);
		
		MOTOR_T1.stacks.add(RecipeHandler.motorT1);
		MOTOR_T2.stacks.add(RecipeHandler.motorT2);
		MOTOR_T3.stacks.add(RecipeHandler.motorT3);
	}
	
	public void addStack(ItemStack stack)
	{
		stacks.add(stack);
	}
	
	public void addStack(Item item)
	{
		stacks.add(new ItemStack(item));
	}
	
	public void addOre(String ore)
	{
		ores.add(ore);
	}
	
	public List<ItemStack> getAllStacks()
	{
		ArrayList<ItemStack> materialItems = new ArrayList<ItemStack>();
		
		materialItems.addAll(stacks);
		
		// Ore names are resolved on every call, so stacks registered with the ore dictionary after
		// initialization are still included.
		for(String ore : ores)
		{
			materialItems.addAll(OreDictionary.getOres(ore));
		}
		
		return materialItems;
	}
	
	public static ItemMaterial getMaterialFromStack(ItemStack stack)
	{
		// Materials are checked in declaration order and the first match wins, so a stack listed
		// under two tiers resolves to the earlier one; null means no tier matched.
		for(ItemMaterial material : values())
		{
			for(ItemStack currentstack : material.getAllStacks())
			{
				if(StackUtil.checkItemEquals(currentstack, stack))
				{
					return material;
				}
			}
		}
		
		return null;
	}
}
