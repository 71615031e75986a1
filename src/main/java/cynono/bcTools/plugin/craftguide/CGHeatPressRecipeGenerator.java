/*
 * Feeds heat-press recipes into CraftGuide. A fixed seven-slot layout puts the form, a 2x2 input
 * grid, the output and the machine in place, and the constructor passes that layout, the machine
 * stack and the shared recipe list to the base class. generateRecipes then fills one seven-entry
 * array per recipe in the same order as the slots.
 */
package cynono.bcTools.plugin.craftguide;

import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.helper.RecipeHelper;
import cynono.bcTools.recipe.HeatPressRecipe;

import net.minecraft.item.ItemStack;

import uristqwerty.CraftGuide.api.ItemSlot;
import uristqwerty.CraftGuide.api.RecipeGenerator;
import uristqwerty.CraftGuide.api.RecipeTemplate;
import uristqwerty.CraftGuide.api.SlotType;

public class CGHeatPressRecipeGenerator extends CGRecipeGenerator<HeatPressRecipe>{

	/**
	 * Slot order matters: the array built in generateRecipes puts the form at index 0, inputs at 1
	 * to 4, the output at 5 and the machine at 6.
	 */
	private static final ItemSlot[] heatPressGrid = {
		new ItemSlot(2, 20, 16, 16).drawOwnBackground(),
		new ItemSlot(20, 11, 16, 16).drawOwnBackground(),
		new ItemSlot(38,11,16,16).drawOwnBackground(), 
		new ItemSlot(20, 29, 16, 16).drawOwnBackground(), 
		new ItemSlot(38, 29, 16, 16).drawOwnBackground(), 
		new ItemSlot(59, 20, 16, 16, true).setSlotType(SlotType.OUTPUT_SLOT).drawOwnBackground(),
		
		new ItemSlot(59, 2, 16, 16, true).setSlotType(SlotType.MACHINE_SLOT).drawOwnBackground()
		
		
	};
	
	static{
		// Starts at 1, so only the four input slots show stack counts, not the form slot.
		for(int i =1;i<5;i++){
			if(heatPressGrid[i] instanceof ItemSlot)
				heatPressGrid[i].drawQuantity = true;
		}
	}
	
	public CGHeatPressRecipeGenerator(){
		super(new ItemStack(ModBlock.machine,1,3),RecipeHelper.heatPressRecipes, heatPressGrid);
	}
	
	public void generateRecipes(RecipeGenerator generator){
		RecipeTemplate template = generator.createRecipeTemplate(itemSlots, creator);
		
		for(HeatPressRecipe recipe : recipes){
			
			try{
				Object[] items = new Object[2 + 5];
			
				
				items[0] = recipe.form;
				
				
				// Inputs are read by position 0 to 3 into array indices 1 to 4, matching slots one
				// to four.
				for(int i  = 0; i < 4; i++){
					items[i + 1] = recipe.objectAt(i);
				}
				items[6 - 1] = recipe.func_77571_b();
				items[6] = creator;
				generator.addRecipe(template, items);
				
			}catch(Throwable t){
				t.printStackTrace();
			}
		}
	}
}
