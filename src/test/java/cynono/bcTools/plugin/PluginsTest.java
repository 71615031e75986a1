/*
 * Loads every optional mod except GregTech once and checks what each plugin adds. That covers the
 * load messages in Play.log, circuit and plate tiers, Railcraft rolling recipes, chargers for
 * other mods' energy items, NEI and CraftGuide recipe views, and the charger's gate trigger. The
 * tests share the loaded state, and each test reads its own registry.
 */
package cynono.bcTools.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import buildcraft.api.gates.ActionManager;
import buildcraft.api.gates.ITrigger;

import codechicken.nei.api.API;
import codechicken.nei.api.NEIConfigLoader;
import codechicken.nei.recipe.TemplateRecipeHandler;

import cpw.mods.fml.launcher.Host;

import crazypants.enderio.machine.power.BlockItemCapacitorBank;

import forestry.core.config.ForestryItem;

import ic2.api.item.Items;


import cynono.bcTools.Play;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.core.handler.RecipeHandler;
import cynono.bcTools.core.helper.RecipeHelper;
import cynono.bcTools.lib.ItemMaterial;
import cynono.bcTools.plugin.nei.HeatPressRecipeHandler;
import cynono.bcTools.plugin.nei.MaterialRecipeHandler;
import cynono.bcTools.recipe.MaterialRecipe;
import cynono.bcTools.tileentity.TileCharger;
import cynono.bcTools.util.ChargeUtil;

import mods.railcraft.common.util.crafting.RollingMachineCraftingManager;

import net.machinemuse.api.electricity.ElectricConversions;
import net.machinemuse.powersuits.item.ItemPowerArmorHelmet;
import net.machinemuse.powersuits.item.ItemPowerFist;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.common.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import thermalexpansion.block.energycell.ItemBlockEnergyCell;
import thermalexpansion.item.tool.ItemCapacitor;

import uristqwerty.CraftGuide.CraftGuide;
import uristqwerty.CraftGuide.GeneratedRecipes;

/**
 * The plugins with their mods declared loaded (all but GregTech, see GregtechPluginTest), NEI, CraftGuide and the
 * gate trigger.
 */
class PluginsTest {
	@BeforeAll
	static void load() {
		// The names here are mod ids. The log checks below use the plugins' display names, such as
		// "IndustrialCraft" for "IC2".
		Play.load("Forestry", "Railcraft", "IC2", "EnderIO", "powersuits", "ThermalExpansion", "craftguide");
	}

	@Test
	void pluginsOfLoadedModsRunAndSaySo() {
		for (String plugin : new String[] { "Forestry", "Railcraft", "IndustrialCraft", "EnderIO", "Modular Powersuits",
				"Thermal Expansion", "CraftGuide" })
			assertTrue(Play.log.stream().anyMatch(m -> m.matches("Successfully [Ll]oaded " + plugin + " Plugin")), plugin);
		// GregTech is not in the load list, so no log line may mention it.
		assertFalse(Play.log.stream().anyMatch(m -> m.contains("Gregtech")));
	}

	@Test
	void forestryCircuitBoardsServeAsCircuitTiers() {
		ItemStack board = ForestryItem.circuitboards.getItemStack(1, 1);
		// The Forestry board is the second stack of CIRCUIT_T1, after the tier's own entry.
		// CIRCUIT_T3's second stack is the board with damage 3.
		assertEquals(board.field_77993_c, ItemMaterial.CIRCUIT_T1.stacks.get(1).field_77993_c);
		assertEquals(3, ItemMaterial.CIRCUIT_T3.stacks.get(1).func_77960_j());
		// The tier 1 machine, crafted with the board in place of the iron chipset.
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		ItemStack g = RecipeHandler.motorT1, i = new ItemStack(Item.field_77703_o);
		ItemStack[] cells = { null, board, null, g, new ItemStack(net.minecraft.block.Block.field_72077_au), g, i, g, i };
		for (int k = 0; k < 9; k++)
			grid.func_70299_a(k, cells[k]);
		// The result is compared by block id, which matches the tier 1 machine recipe with the
		// board accepted as its chipset.
		assertEquals(ModBlock.machine.field_71990_ca, CraftingManager.func_77594_a().func_82787_a(grid, Host.serverWorld).field_77993_c);
	}

	@Test
	void railcraftRollsFourPoweredIngotsIntoAPlate() {
		// Only the mod's recipe is expected in the rolling machine, at index 0, with four
		// ingredients that are all the powered ingot.
		RollingMachineCraftingManager.ShapelessRecipe recipe = RollingMachineCraftingManager.getInstance().shapelessRecipes.get(0);
		assertSame(RecipeHandler.poweredPlate, recipe.output);
		assertEquals(4, recipe.components.size());
		assertEquals(RecipeHandler.poweredIngot.field_77993_c, ((ItemStack) recipe.components.get(0)).field_77993_c);
	}

	@Test
	void industrialCraftPlatesServeAsPlateTiers() {
		assertEquals(Items.getItem("advancedAlloy").field_77993_c, ItemMaterial.PLATE_T2.stacks.get(0).field_77993_c);
		assertEquals(Items.getItem("iridiumPlate").field_77993_c, ItemMaterial.PLATE_T3.stacks.get(0).field_77993_c);
	}

	@Test
	void otherModsEnergyItemsBecomeChargeable() {
		// Each foreign item gets its own id, from 20100 to 20104. The capacitor bank takes 50 and
		// reports 50, out of a maximum of 100000.
		ItemStack bank = new ItemStack(new BlockItemCapacitorBank(20100));
		ChargeUtil.getCharger(bank).charge(bank, 50);
		assertEquals(50, ChargeUtil.getCharger(bank).getEnergyStored(bank));
		assertEquals(100000, ChargeUtil.getMaxStored(bank));

		ItemStack fist = new ItemStack(new ItemPowerFist(20101));
		ChargeUtil.getCharger(fist).charge(fist, 10);
		// The power fist stores its own unit, so 10 MJ in reads back as museEnergyFromMJ(10) cut
		// to an int.
		assertEquals((int) ElectricConversions.museEnergyFromMJ(10), ChargeUtil.getCharger(fist).getEnergyStored(fist));
		assertTrue(ChargeUtil.isChargeable(new ItemStack(new ItemPowerArmorHelmet(20102))));

		ItemStack capacitor = new ItemStack(new ItemCapacitor(20103));
		ChargeUtil.getCharger(capacitor).charge(capacitor, 10);
		// 10 MJ put into the capacitor shows as 100 in the item's own count, while the charger
		// reports 10 back. For this item the charger converts 10 item units to 1 MJ.
		assertEquals(100, ((ItemCapacitor) capacitor.func_77973_b()).getEnergyStored(capacitor));
		assertEquals(10, ChargeUtil.getCharger(capacitor).getEnergyStored(capacitor));
		assertTrue(ChargeUtil.isChargeable(new ItemStack(new ItemBlockEnergyCell(20104))));
	}

	@Test
	void neiShowsMaterialAndHeatPressRecipes() {
		// The handler() helper below searches API.recipeHandlers, so the NEI configs are loaded
		// before any lookup.
		NEIConfigLoader.loadConfigs();
		MaterialRecipeHandler material = handler(MaterialRecipeHandler.class);
		material.loadCraftingRecipes(new ItemStack(ModBlock.machine, 1, 0));
		MaterialRecipeHandler.CachedMaterialRecipe machine = (MaterialRecipeHandler.CachedMaterialRecipe) material.arecipes.get(0);
		// The tier 1 machine pattern " c ", "gbg", "igi" has 7 filled cells, so its cached recipe
		// lists 7 ingredients.
		assertEquals(7, machine.ingredients.size());
		assertEquals(ModBlock.machine.field_71990_ca, machine.getResult().item.field_77993_c);
		// A charged tool (damage 0) finds the recipe that makes it empty.
		material.arecipes.clear();
		material.loadCraftingRecipes(new ItemStack(ModItem.chainsaw, 1, 0));
		assertEquals(1, material.arecipes.size());

		HeatPressRecipeHandler press = handler(HeatPressRecipeHandler.class);
		press.loadCraftingRecipes(RecipeHandler.nailMetal);
		assertEquals(1, press.arecipes.size());
	}

	@Test
	void neiHidesARecipeWhoseOreNameHasNoItems() {
		MaterialRecipe recipe = new MaterialRecipe(new ItemStack(Item.field_77702_n), "x", 'x', "oreNobodyHas");
		// No items are registered under "oreNobodyHas", so the handler builds no recipe and
		// returns null.
		assertNull(MaterialRecipeHandler.getMaterialRecipe(new MaterialRecipeHandler(), recipe));
	}

	/**
	 * Returns the registered handler of exactly the given class, or null if there is none.
	 * Subclasses don't match because the class is compared with ==, and that equality is what
	 * makes the cast hold.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends TemplateRecipeHandler> T handler(Class<T> type) {
		for (TemplateRecipeHandler h : API.recipeHandlers)
			if (h.getClass() == type)
				return (T) h;
		return null;
	}

	@Test
	void craftGuideShowsHeatPressRecipes() {
		// CraftGuide gets one generated recipe for each heat press recipe.
		GeneratedRecipes generated = CraftGuide.generateRecipes();
		assertEquals(RecipeHelper.heatPressRecipes.size(), generated.recipes.size());
		// In a generated heat press recipe's item array, index 0 holds the form, index 5 the
		// output, and index 6 a stack with damage 3.
		Object[] nail = generated.recipes.get(0).items;
		assertSame(RecipeHandler.formNail, nail[0]);
		assertSame(RecipeHelper.heatPressRecipes.get(0).func_77571_b(), nail[5]);
		assertEquals(3, ((ItemStack) nail[6]).func_77960_j());
	}

	@Test
	void gateTriggerOnAChargerIsActiveWhenEveryItemIsFull() {
		// Meta 1 places a charger at (3, 64, 3) with nothing in it. An empty inventory already
		// counts as active.
		TileCharger charger = (TileCharger) Play.place(Host.serverWorld, ModBlock.machine, 1, 3, 64, 3);
		ITrigger trigger = charger.getTriggers().get(0);
		// The trigger the charger lists is the same object ActionManager keeps under its unique
		// tag.
		assertSame(trigger, ActionManager.triggers.get(trigger.getUniqueTag()));
		assertNotNull(trigger.getIcon());
		assertTrue(trigger.isTriggerActive(ForgeDirection.UP, charger, null));
		// A jackhammer with damage 0 is full, so the trigger stays active.
		charger.inventory[0] = new ItemStack(ModItem.jackhammer, 1, 0);
		assertTrue(trigger.isTriggerActive(ForgeDirection.UP, charger, null));
		charger.inventory[1] = new ItemStack(ModItem.jackhammer, 1, 5);
		// A second jackhammer with damage 5 is not full, and one such item is enough to turn the
		// trigger off.
		assertFalse(trigger.isTriggerActive(ForgeDirection.UP, charger, null));
	}
}
