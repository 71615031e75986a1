/*
 * Shows this mod's MaterialRecipe crafting recipes in NEI's shaped-crafting layout. Each lookup
 * walks every registered IRecipe, keeps only MaterialRecipe instances, converts them with
 * getMaterialRecipe and adds them to arecipes. CachedMaterialRecipe places inputs on a grid of the
 * recipe's own width and height, with the result fixed at (119,24).
 */
package cynono.bcTools.plugin.nei;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.ShapedRecipeHandler;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.core.helper.RecipeHelper;
import cynono.bcTools.lib.Numbers;
import cynono.bcTools.recipe.MaterialRecipe;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class MaterialRecipeHandler extends ShapedRecipeHandler {

	
	public String getRecipeName(){
		return "BCTools Material Crafting";
	}
	
	@Override
	public void loadCraftingRecipes(String outputId ,Object... results){
		
		// The class check keeps subclasses from showing the full list for the generic "crafting"
		// id. Other ids fall back to the shaped handler.
		if(outputId.equals("crafting") && getClass() == MaterialRecipeHandler.class){
			
			List<IRecipe> allrecipes = RecipeHelper.getAllRecipes();
			
			for(IRecipe irecipe : allrecipes){
				CachedMaterialRecipe recipe = null;
				
				if(irecipe instanceof MaterialRecipe){
					recipe = getMaterialRecipe(this, (MaterialRecipe)irecipe);
				}
				
				if(recipe == null)
					continue;
				
				
				arecipes.add(recipe);
			}
		}else{
			super.loadCraftingRecipes(outputId, results);
		}
	}
	
	public void loadCraftingRecipes(ItemStack result){
		List<IRecipe> allrecipes = RecipeHelper.getAllRecipes();
		for(IRecipe irecipe : allrecipes){
			
			// The output is compared before the type check, so every registered recipe is tested
			// but only MaterialRecipe matches are kept.
			if(NEIServerUtils.areStacksSameTypeCrafting(irecipe.func_77571_b(), result)){
				
				CachedMaterialRecipe recipe = null;
				
				if(irecipe instanceof MaterialRecipe){
					recipe = getMaterialRecipe(this, (MaterialRecipe)irecipe);
				}
				
				if(recipe == null)
					continue;
				
				arecipes.add(recipe);
			
			}
		}
	}
	
	public void loadUsageRecipes(ItemStack ingredient){
		List<IRecipe> allrecipes = RecipeHelper.getAllRecipes();
		for(IRecipe irecipe : allrecipes){
			CachedMaterialRecipe recipe = null;
			
			if(irecipe instanceof MaterialRecipe){
				recipe = getMaterialRecipe(this, (MaterialRecipe)irecipe);
			}
			
			if(recipe == null)
				continue;
			
			// A recipe is listed as a usage only if one of its ingredient stacks can be the given
			// item. That permutation is then fixed for display.
			if(!recipe.contains(recipe.ingredients, ingredient))
				continue;
			
			recipe.setIngredientPermutation(recipe.ingredients, ingredient);
			
			arecipes.add(recipe);
		}
	}
	
	/**
	 * Refuses recipes with an input given as an empty List, returning null so callers skip them.
	 */
	public static CachedMaterialRecipe getMaterialRecipe(MaterialRecipeHandler handler,MaterialRecipe recipe){
		
			Object[] items = recipe.input;
			
			for(Object item : items){
				if(item instanceof List && ((List)item).isEmpty()){
					
					return null;
				}
			}
			
			return handler.new CachedMaterialRecipe(recipe.width, recipe.height, items, recipe.func_77571_b());
	}
	public class CachedMaterialRecipe extends TemplateRecipeHandler.CachedRecipe{
		
		
		public ArrayList<PositionedStack> ingredients;
		public PositionedStack result;
		
		
		public CachedMaterialRecipe(MaterialRecipe recipe) {
			result = new  PositionedStack(recipe.func_77571_b(), 119, 24);
			ingredients = new ArrayList();
			setIngredients(recipe);
		}
		
		public CachedMaterialRecipe(int width, int height,Object[] items, ItemStack out){
			result = new PositionedStack(out, 119 , 24);
			ingredients = new ArrayList();
			setIngredients(width,height,items);
		}
		
		public void setIngredients(int width, int height, Object[] items) {
		        // items is read in row-major order, so index y*width+x. With width 2, cell x=1,
		        // y=2 is items[5], drawn at (43,42). Null cells are left blank.
		        for (int x = 0; x < width; x++)
		        {
		            for (int y = 0; y < height; y++)
		            {
		                if (items[y * width + x] != null)
		                {
		                    PositionedStack stack = new PositionedStack(items[y * width + x], 25 + x * 18, 6 + y * 18);
		                    // Each grid cell uses one item, so displayed stacks are capped at 1.
		                    stack.setMaxSize(1);
		                    ingredients.add(stack);
		                }
		            }
		        }
		}
		
		public void setIngredients(MaterialRecipe recipe){
			int width = recipe.width;
			int height= recipe.height;
			Object[] items = recipe.input;
			setIngredients(width,height,items);
		}
		
		public List<PositionedStack> getIngredients(){
			// The cycle index advances once per TICKS_PER_SECOND ticks, rotating ingredient
			// alternatives about once a second.
			return getCycledIngredients(MaterialRecipeHandler.this.cycleticks / Numbers.TICKS_PER_SECOND, ingredients);
		}
		
		public PositionedStack getResult(){
			return result;
		}
	}
}
