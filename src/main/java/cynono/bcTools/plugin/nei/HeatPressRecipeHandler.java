/*
 * Shows heat-press recipes in NEI. Each lookup walks the shared heat-press list, wraps each usable
 * recipe in a CachedHeatPressRecipe through getCachedRecipe, and adds it to arecipes.
 * drawBackground draws slot frames one pixel up and left of the stack positions set in
 * CachedHeatPressRecipe, and drawExtras prints each recipe's energy below the arrow.
 */
package cynono.bcTools.plugin.nei;

import codechicken.nei.NEIServerUtils;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.core.helper.RecipeHelper;
import cynono.bcTools.lib.ElementTexture;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.Numbers;
import cynono.bcTools.lib.Textures;
import cynono.bcTools.recipe.HeatPressRecipe;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class HeatPressRecipeHandler extends TemplateRecipeHandler{

	/**
	 * Taken when the handler is built, so an instance can only be made where the client exists.
	 */
	private Minecraft minecraft = Minecraft.func_71410_x();
	
	public String getRecipeName(){
		return "Heat-Press Recipe";
	}
	
	public String getGuiTexture(){
		return "textures/gui/demo_background.png";
	}
	
	public int recipiesPerPage(){
		return 2;
	}
	
	@Override
	public void loadCraftingRecipes(String outputId ,Object... results){
		
		// The class check keeps subclasses from listing every heat-press recipe under the generic
		// "crafting" id. Any other id goes to the parent handler.
		if(outputId.equals("crafting") && getClass() == HeatPressRecipeHandler.class){
			
			List<HeatPressRecipe> allrecipes = RecipeHelper.heatPressRecipes;
			
			for(HeatPressRecipe irecipe : allrecipes){
				CachedHeatPressRecipe recipe = null;
				
				if(irecipe instanceof HeatPressRecipe){
					recipe = getCachedRecipe(this, irecipe);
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
		List<HeatPressRecipe> allrecipes = RecipeHelper.heatPressRecipes;
		for(HeatPressRecipe irecipe : allrecipes){
			
			// Only the item type is compared, so recipes whose output matches the asked-for stack
			// by type are listed.
			if(NEIServerUtils.areStacksSameTypeCrafting(irecipe.func_77571_b(), result)){
				
				CachedHeatPressRecipe recipe = null;
				
				if(irecipe instanceof HeatPressRecipe){
					recipe = getCachedRecipe(this, irecipe);
				}
				
				if(recipe == null)
					continue;
				
				arecipes.add(recipe);
			
			}
		}
	}
	
	public void loadUsageRecipes(ItemStack ingredient){
		List<HeatPressRecipe> allrecipes = RecipeHelper.heatPressRecipes;
		for(HeatPressRecipe irecipe : allrecipes){
			CachedHeatPressRecipe recipe = null;
			
			if(irecipe instanceof HeatPressRecipe){
				recipe = getCachedRecipe(this, irecipe);
			}
			
			if(recipe == null)
				continue;
			
			// Recipes that lack the ingredient are skipped. For the rest, the permutation is
			// pinned so the slots show the asked-for item instead of cycling through alternatives.
			if(!recipe.contains(recipe.ingredients, ingredient))
				continue;
			
			recipe.setIngredientPermutation(recipe.ingredients, ingredient);
			
			arecipes.add(recipe);
		}
	}
	
	@Override
	public void drawBackground(int recipe){
		super.drawBackground(recipe);
		// The form slot at (16,27) frames the stack drawn at (17,28). The 2x2 grid below frames
		// the inputs at (38,20) spaced 18 pixels apart.
		drawDefaultSlot(16,27);
		
		
		for(int k = 0; k < 2; k++){
			for(int l = 0; l < 2; l++){
				drawDefaultSlot(37 + 18 * l, 19 + 18 * k);
			}
		}
		// The big slot at (111,24) surrounds the result stack placed at (116,29).
		drawDefaultBigSlot(111, 24);
		drawDefaultProgressArrow(80, 29);
	}
	
	@Override
	public void drawExtras(int recipe){
		super.drawExtras(recipe);
		// Looks up the cached recipe for this page index, so arecipes must hold only
		// CachedHeatPressRecipe entries.
		minecraft.field_71466_p.func_78276_b(String.valueOf(((CachedHeatPressRecipe)arecipes.get(recipe)).energyRequired)+
				LangKey.INFO_ENERGY_UNIT.localize(),74,46,4210752);
	}
	
	protected void drawDefaultSlot(int x, int y){
		// The element sheet is bound before each blit, because the parent background draw binds a
		// different texture.
		minecraft.field_71446_o.func_110577_a(Textures.GUI_ELEMENTS);
		ElementTexture slot = ElementTexture.SLOT;
		minecraft.field_71462_r.func_73729_b(x, y, slot.getX(), slot.getY(), slot.getW(), slot.getH());
	}
	
	protected void drawDefaultBigSlot(int x, int y){
		ElementTexture element = ElementTexture.SLOT_BIG;
		minecraft.field_71446_o.func_110577_a(Textures.GUI_ELEMENTS);
		minecraft.field_71462_r.func_73729_b(x, y, element.getX(), element.getY(), element.getW(), element.getH());
	}
	
	protected void drawDefaultProgressArrow(int x, int y){
		ElementTexture arrow = ElementTexture.ARROW_PROGRESS;
		minecraft.field_71446_o.func_110577_a(Textures.GUI_ELEMENTS);
		
		minecraft.field_71462_r.func_73729_b(x, y, arrow.getX(), arrow.getY(), arrow.getW(), arrow.getH());
	}
	
	
	/**
	 * Returns null when any input is an empty List, which has nothing to show. Every caller treats
	 * null as "skip this recipe".
	 */
	public static CachedHeatPressRecipe getCachedRecipe(HeatPressRecipeHandler handler,HeatPressRecipe recipe){
		
			Object[] items = recipe.getInputs();
			
			for(Object item : items){
				if(item instanceof List && ((List)item).isEmpty()){
					
					return null;
				}
			}
			
			return handler.new CachedHeatPressRecipe(recipe);
	}
	
	public class CachedHeatPressRecipe extends TemplateRecipeHandler.CachedRecipe{
		
		
		public ArrayList<PositionedStack> ingredients;
		public PositionedStack result;
		public int energyRequired = 0;
		
		
		public CachedHeatPressRecipe(HeatPressRecipe recipe) {
			result = new  PositionedStack(recipe.func_77571_b(), 116, 29);
			ingredients = new ArrayList();
			setIngredients(recipe);
			energyRequired = recipe.energyRequired;
		}
		
		public void setIngredients(HeatPressRecipe recipe) {
			ingredients.add(new PositionedStack(recipe.form, 17,28));
			// k walks the inputs in row-major order across the 2x2 grid and stops at the array's
			// end. With three inputs they fill (38,20), (56,20) and (38,38). A null entry leaves
			// its cell empty without shifting later inputs.
			for (int i = 0, k = 0; i < 2; i++)
			{
				for (int j = 0; j < 2 && recipe.inputs.length > k; j++, k++)
				{
					
					if (recipe.inputs[k] != null)
					{
						ingredients.add(new PositionedStack(recipe.inputs[k], 38 + j * 18, 20 + i * 18));
					}
				}
			}
		}
		
		public List<PositionedStack> getIngredients(){
			// The cycle index moves once every TICKS_PER_SECOND ticks, so ingredients with
			// alternatives change about once a second.
			return getCycledIngredients(HeatPressRecipeHandler.this.cycleticks / Numbers.TICKS_PER_SECOND, ingredients);
		}
		
		public PositionedStack getResult(){
			return result;
		}
	}
}
