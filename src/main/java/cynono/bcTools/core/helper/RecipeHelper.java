/*
 * Registers mod recipes with the game or with AssemblyRecipe's static list and keeps a second
 * reference in a list here; heat press recipes are only kept here. Lookups scan the crafting
 * manager's recipe list for a given output and keep only recipes whose direct superclass equals
 * the runtime class of a sample object; removeRecipes deletes those matches from that same list.
 */
package cynono.bcTools.core.helper;

import buildcraft.api.recipes.AssemblyRecipe;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.core.handler.RecipeHandler;
import cynono.bcTools.recipe.HeatPressRecipe;
import cynono.bcTools.recipe.IAdvRecipe;
import cynono.bcTools.recipe.MaterialRecipe;
import cynono.bcTools.recipe.MetalManipulatorRecipe;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class RecipeHelper extends RecipeHandler
{
    public static List<IAdvRecipe> recipes = new ArrayList<IAdvRecipe>();//add all your recipes to this list
    public static List<AssemblyRecipe> assemblyRecipes = new ArrayList<AssemblyRecipe>();
    /**
     * Filled only by addHeatPressRecipe; these recipes are not passed to GameRegistry.
     */
    public static List<HeatPressRecipe> heatPressRecipes = new ArrayList<HeatPressRecipe>();
    public static List<MetalManipulatorRecipe> metalManipulatorRecipes = new ArrayList<MetalManipulatorRecipe>();

    public static List<IRecipe> getAllRecipes()
    {
        return CraftingManager.func_77594_a().func_77592_b();
    }

    public static void addMaterialRecipe(ItemStack output, Object... inputs)
    {
        MaterialRecipe recipe = new MaterialRecipe(output, inputs);
        // Registering with GameRegistry puts the recipe in the crafting manager list that
        // getAllRecipes returns.
        GameRegistry.addRecipe(recipe);
        recipes.add(recipe);
    }

    public static void addAssemblyRecipe(ItemStack[] input, int energy, ItemStack output)
    {
        AssemblyRecipe recipe = new AssemblyRecipe(input, energy, output);
        // Goes into the static list on AssemblyRecipe as well as the local one, so both hold the
        // same object.
        AssemblyRecipe.assemblyRecipes.add(recipe);
        assemblyRecipes.add(recipe);
    }

    public static void addHeatPressRecipe(ItemStack result, int energy, ItemStack form, Object... input)
    {
        HeatPressRecipe recipe = new HeatPressRecipe(result, energy, form, input);
        heatPressRecipes.add(recipe);
    }

    /**
     * Returns the first matching recipe in list order, or null if none or the list is empty; every
     * element is cast to IRecipe, so a list of other types throws ClassCastException.
     */
    public static <R> R findMatchingRecipe(List<R> recipelist, InventoryCrafting inv, World world)
    {
        for (R recipe : recipelist)
        {
            if (((IRecipe) recipe).func_77569_a(inv, world))
            {
                return recipe;
            }
        }
        return null;
    }

    public static <T> ArrayList<T> getRecipes(ItemStack output, T type)
    {
        ArrayList<T> result = new ArrayList<T>();
        for (IRecipe r : getAllRecipes())
            if (r.func_77571_b() != null && r.func_77571_b().func_77969_a(output) && r.getClass().getSuperclass() == type.getClass())
                result.add((T) r);
        return result;
    }

    public static <T> ArrayList<T> getRecipes(Item output, T type)
    {
        ArrayList<T> result = new ArrayList<T>();
        for (IRecipe r : getAllRecipes())
            if (r.func_77571_b() != null && r.func_77571_b().func_77973_b().field_77779_bT == output.field_77779_bT && r.getClass().getSuperclass() == type.getClass())
                result.add((T) r);
        return result;
    }

    public static <T> void removeRecipes(ItemStack output, T type)
    {
        // Removes exactly what the ItemStack overload of getRecipes finds, using the same
        // superclass rule.
        CraftingManager.func_77594_a().func_77592_b().removeAll(getRecipes(output, type));
    }
}
