/*
 * Describes a heat press recipe made of a form stack, an ordered list of ingredients, an output
 * and an energy cost. The constructor turns each ingredient into a list of accepted stacks.
 * Matching then walks the ingredient positions in order, and any stack in a position's list can
 * satisfy that position. The form is compared last. Lookup goes through
 * RecipeHelper.heatPressRecipes.
 */
package cynono.bcTools.recipe;

import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.core.helper.RecipeHelper;
import cynono.bcTools.lib.ItemMaterial;
import cynono.bcTools.util.CollectionUtil;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class HeatPressRecipe implements IMachineRecipe{
	
	/**
	 * func_77569_a checks the width * height positions, three in all, against the crafting
	 * inventory, however many inputs the recipe has.
	 */
	private int width = 3;
	private int height = 1;
	
	/**
	 * Holds one entry per constructor argument: an ArrayList of accepted stacks, or null for a
	 * position that must stay empty.
	 */
	public Object[] inputs = null;
	
	public ItemStack form = null;
	
	public ItemStack output = null;
	
	public int energyRequired;
	
	public HeatPressRecipe(ItemStack result, int energy,ItemStack form, Object... recipe)
	{
		output = result.func_77946_l();
		this.form = form;
		this.energyRequired = energy;
		inputs = new Object[recipe.length];
		
		for (int k = 0; k < recipe.length; k++)
		{
			// An ItemStack or Item gives one stack, and a Block gives one stack with wildcard
			// damage so any variant matches. A String gives every ore dictionary entry under that
			// name, and an ItemMaterial gives all of its stacks.
			Object in = recipe[k];
			List<ItemStack> stacks = new ArrayList<ItemStack>();
			if (in instanceof ItemStack)
				stacks.add(((ItemStack) in).func_77946_l());
			else if (in instanceof Item)
				stacks.add(new ItemStack((Item) in));
			else if (in instanceof Block)
				stacks.add(new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE));
			else if (in instanceof String)
				stacks.addAll(OreDictionary.getOres((String) in));
			else if (in instanceof ItemMaterial)
				stacks.addAll(((ItemMaterial) in).getAllStacks());
			else
			{
				// Any other non-null argument aborts construction with a message listing every
				// argument and the output. A null argument marks its position as required empty.
				if (in != null)
				{
					String ret = "Invalid Heat Press Recipe: ";
					for (Object tmp:recipe)
					{
						ret += tmp + ", ";
					}
					ret += output;
					throw new RuntimeException(ret);
				}
				else
					stacks = null;
			}
			
			inputs[k] = stacks;
		}
	}
	
	public ItemStack func_77572_b(InventoryCrafting inventorycrafting) {
		return output.func_77946_l();
	}

	public int func_77570_a() {
		return inputs.length;
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inventorycrafting, World world) {
		// The first slot that does not match ends the check.
		for (int x = 0; x < width * height; x++)
			if (!checkMatch(inventorycrafting, x))
				return false;
		return true;
	}
	
	public boolean matches(ItemStack formStack, ItemStack ... stacks)
	{
		// Only as many positions as stacks were passed are checked, and the form must match after
		// all of them.
		for (int i = 0 ; i < stacks.length ; i++)
		{
			if (!checkMatch(stacks[i], i))
				return false;
		}
		
		return checkItemEquals(formStack, form);
	}
	
	private boolean checkMatch(InventoryCrafting inv, int slotNumber) {
		// A position past the recipe's inputs must stay empty.
		Object target = slotNumber < inputs.length ? inputs[slotNumber] : null;
		ItemStack slot = inv.func_70301_a(slotNumber);

		if (target instanceof ItemStack) {
			if (!(checkItemEquals((ItemStack) target, slot)))
				return false;
		} else if (target instanceof ArrayList) {
			boolean matched = false;

			for (ItemStack item : (ArrayList<ItemStack>) target)
				matched = matched || checkItemEquals(item, slot);
			if (!matched)
				return false;
		} else if (target == null && slot != null)
			return false;

		return true;
	}

	/**
	 * A position past the recipe's inputs matches only a null stack, so extra non-empty stacks
	 * reject the recipe; for example, with two inputs stacks[2] must be null.
	 */
	private boolean checkMatch(ItemStack slot, int n) 
	{
		if (slot == null && n >= inputs.length)
			return true;
		if (slot != null && n >= inputs.length)
			return false;
		
		Object target = inputs[n];

		if (target instanceof ItemStack)
		{
			if (!(checkItemEquals((ItemStack) target, slot)))
				return false;
		}
		else if (target instanceof ArrayList)
		{
			// A list position passes if any of its stacks matches, so an empty list, such as an
			// ore name with no entries, never matches.
			boolean matched = false;

			for (ItemStack item : (ArrayList<ItemStack>) target)
				matched = matched || checkItemEquals(item, slot);
			if (!matched)
				return false;
		} 
		else if (target == null && slot != null)
			return false;

		return true;
	}
	
	/**
	 * Two nulls match and one null does not. Otherwise the field_77993_c values must agree and the
	 * input's field_77994_a must be at least the target's, so a recipe needing 2 accepts 3 but not
	 * 1. The func_77960_j values must also be equal unless the target's is WILDCARD_VALUE.
	 */
	private boolean checkItemEquals(ItemStack target, ItemStack input) {
		if (input == null && target != null || input != null && target == null)
			return false;
		else if (input == null && target == null)
			return true;
		return target.field_77993_c == input.field_77993_c
				&& target.field_77994_a <= input.field_77994_a
				&& (target.func_77960_j() == OreDictionary.WILDCARD_VALUE || target
						.func_77960_j() == input.func_77960_j());
	}
	
	/**
	 * Reports the field_77994_a of the first accepted stack at an index, or 0 past the inputs, for
	 * an empty position or for one that accepts no stack.
	 */
	public int getStackSize(int index)
	{
		if (index >= inputs.length)
			return 0;
		Object obj = inputs[index];
		if (obj instanceof ItemStack)
			return ((ItemStack) obj).field_77994_a;
		else if (obj instanceof ArrayList && !((ArrayList) obj).isEmpty())
			return ((ItemStack) ((ArrayList) obj).get(0)).field_77994_a;
		return 0;
	}
	
	@Override
	public Object[] getInputs()
	{
		// The form goes first, so index 0 of the result is the form and the ingredients start at
		// index 1; objectAt instead indexes the ingredients directly.
		return CollectionUtil.mergeArrays(new Object[] { form }, inputs);
	}
	
	public static HeatPressRecipe findMatchingRecipe(InventoryCrafting inv, World world)
	{
		return RecipeHelper.findMatchingRecipe(RecipeHelper.heatPressRecipes, inv, world);
	}

	@Override
	public int getRequiredEnergy() {
		return energyRequired;
	}
	
	@Override
	public String toString()
	{
		ItemStack[] in = new ItemStack[inputs.length];
		// Only the first accepted stack of each position is printed, and null positions and those
		// that accept no stack print as null.
		for(int i = 0 ; i< inputs.length ; i++)
			in[i] = inputs[i] instanceof ItemStack ? (ItemStack)inputs[i] : (inputs[i] instanceof ArrayList && !((ArrayList)inputs[i]).isEmpty() ? (ItemStack)((ArrayList)inputs[i]).get(0) : null) ;
		String result = "Form: "+ form + " | " + "Inputs: ";
		for(ItemStack stack:in)
			result += stack + " | ";
		result += " Output: "+this.func_77571_b();
		
		return result;
	}
	
	@Override
	public Object objectAt(int index)
	{
		if (index < inputs.length)
			return inputs[index];
		return null;
	}

}
