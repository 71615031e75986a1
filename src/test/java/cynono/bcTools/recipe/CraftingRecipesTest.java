/*
 * Tests the crafting-table, heat press and assembly recipes registered when no optional mod is
 * loaded. The grid and craft helpers fill an InventoryCrafting row by row and ask vanilla's
 * CraftingManager for the result. machineT1 supplies a known-good grid that other tests alter one
 * cell at a time.
 */
package cynono.bcTools.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import buildcraft.api.recipes.AssemblyRecipe;

import cpw.mods.fml.launcher.Host;

import cynono.bcTools.Play;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.core.handler.RecipeHandler;
import cynono.bcTools.core.helper.RecipeHelper;
import cynono.bcTools.lib.ItemMaterial;
import cynono.bcTools.recipe.HeatPressRecipe;

import mods.railcraft.common.util.crafting.RollingMachineCraftingManager;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import uristqwerty.CraftGuide.CraftGuide;

/** Crafting-table and assembly recipes as PostInit registers them, with no optional mod loaded. */
class CraftingRecipesTest {

	@BeforeAll
	static void load() {
		Play.load();
	}

	/** Crafts on a size x size grid filled row by row; null is an empty cell. */
	private static ItemStack craft(int size, ItemStack... cells) {
		// The result is null when no registered recipe matches, which the negative tests rely on.
		return CraftingManager.func_77594_a().func_82787_a(grid(size, cells), Host.serverWorld);
	}

	private static InventoryCrafting grid(int size, ItemStack... cells) {
		// Cells past the end of the array stay empty, so a short array fills only the first rows.
		InventoryCrafting grid = new InventoryCrafting(null, size, size);
		for (int i = 0; i < cells.length; i++)
			grid.func_70299_a(i, cells[i]);
		return grid;
	}

	/** " c ", "gbg", "igi": iron chipset, tier 1 motors, iron ingots and the block. */
	private static ItemStack[] machineT1() {
		ItemStack c = RecipeHandler.ironChipset, g = RecipeHandler.motorT1, i = new ItemStack(Item.field_77703_o);
		return new ItemStack[] { null, c, null, g, new ItemStack(Block.field_72077_au), g, i, g, i };
	}

	@Test
	void craftingGridLaidOutAsARecipeGivesItsOutput() {
		ItemStack machine = craft(3, machineT1());
		assertEquals(ModBlock.machine.field_71990_ca, machine.field_77993_c);
		assertEquals(0, machine.func_77960_j());
		// Every recipe the mod keeps in RecipeHelper.recipes is also in vanilla's recipe list.
		assertTrue(CraftingManager.func_77594_a().func_77592_b().containsAll(RecipeHelper.recipes));
	}

	@Test
	void buildCraftsGearServesAsTheMotorsGear() {
		ItemStack i = new ItemStack(Item.field_77703_o), a = RecipeHandler.airCell;
		// The grid is laid out as "iPi", "aGa", "iWi": iron ingots around BuildCraft's iron pipe
		// on top, air cells beside the iron gear, and the gold power pipe below.
		ItemStack motor = craft(3, i, RecipeHandler.ironPipe, i, a, RecipeHandler.ironGear, a, i, RecipeHandler.goldPowerPipe, i);
		assertTrue(motor.func_77969_a(RecipeHandler.motorT1));
	}

	@Test
	void upgradeTakesAFullyChargedToolAndCarriesItsCharge() {
		ItemStack d = new ItemStack(Item.field_77702_n), z = RecipeHandler.diamondChipset;
		ItemStack full = new ItemStack(ModItem.jackhammer, 1, 0);
		// The upgrade takes the d stacks on the four sides of a full tier 1 jackhammer, with the
		// diamond chipset below it.
		ItemStack t2 = craft(3, null, d, null, d, full, d, null, z, null);
		assertSame(ModItem.jackhammerT2, t2.func_77973_b());
		// The upgraded tool keeps the old charge, capped at the new tool's maximum. For example,
		// 1000 stored against a maximum of 800 would give 800.
		assertEquals(Math.min(ModItem.jackhammer.getEnergyStored(full), ModItem.jackhammerT2.getMaxEnergyStored(t2)),
				ModItem.jackhammerT2.getEnergyStored(t2));
		// jackhammerT1 is not the fully charged stack built above, so the same layout crafts
		// nothing.
		assertNull(craft(3, null, d, null, d, RecipeHandler.jackhammerT1.func_77946_l(), d, null, z, null));
	}

	@Test
	void patternMatchesAnywhereInTheGridAndMirrored() {
		ItemStack ingot = RecipeHandler.poweredIngot;
		// The 2x2 plate pattern works on a 2x2 grid, and on a 3x3 grid when shifted to the lower
		// right corner.
		assertEquals(RecipeHandler.poweredPlate.field_77993_c, craft(2, ingot, ingot, ingot, ingot).field_77993_c);
		assertNotNull(craft(3, null, null, null, null, ingot, ingot, null, ingot, ingot));
		// The hoe's "z  ", " x ", "  y" laid out from the other corner.
		ItemStack hoe = craft(3, null, null, new ItemStack(Item.field_77689_P), null, new ItemStack(Item.field_77703_o), null,
				RecipeHandler.motorT1, null, null);
		assertSame(ModItem.poweredHoe, hoe.func_77973_b());
	}

	@Test
	void gridThatDiffersFromThePatternGivesNothing() {
		ItemStack[] extra = machineT1();
		// An iron ingot in the otherwise empty top-left corner is one item too many.
		extra[0] = new ItemStack(Item.field_77703_o);
		assertNull(craft(3, extra));
		ItemStack[] missing = machineT1();
		missing[1] = null;
		assertNull(craft(3, missing));
		// A stack ingredient wants its own damage; a block takes any.
		ItemStack[] goldChipset = machineT1();
		// The gold chipset is not the iron chipset stack the recipe names, so the grid does not
		// match.
		goldChipset[1] = RecipeHandler.goldChipset;
		assertNull(craft(3, goldChipset));
		ItemStack[] blockVariant = machineT1();
		// The block cell still matches with damage 5, because a block ingredient ignores damage.
		blockVariant[4] = new ItemStack(Block.field_72077_au, 1, 5);
		assertNotNull(craft(3, blockVariant));
	}

	/** Recipes by output pass over one that has no fixed output; a material is found from an equal stack. */
	@Test
	void lookupsByOutputAndMaterialFindEqualStacks() {
		// The recipe has no fixed output, which is what lookups by output have to step over.
		IRecipe dynamic = new IRecipe() {
			public boolean func_77569_a(InventoryCrafting inv, World world) { return false; }
			public ItemStack func_77572_b(InventoryCrafting inv) { return null; }
			public int func_77570_a() { return 9; }
			public ItemStack func_77571_b() { return null; }
		};
		List<IRecipe> all = RecipeHelper.getAllRecipes();
		// The anonymous recipe goes first, so any lookup by output meets its null output before
		// the real recipes. It is taken out in finally whether or not the assertions pass.
		all.add(0, dynamic);
		try {
			ItemStack machine = new ItemStack(ModBlock.machine, 1, 0);
			IRecipe recipe = RecipeHelper.findMatchingRecipe(all, grid(3, machineT1()), Host.serverWorld);
			// Lookup by the output stack and lookup by the machine's Item both return the recipe
			// the grid match found.
			assertTrue(RecipeHelper.getRecipes(machine, new Object()).contains(recipe));
			assertTrue(RecipeHelper.getRecipes(Item.field_77698_e[ModBlock.machine.field_71990_ca], new Object()).contains(recipe));
		} finally {
			all.remove(dynamic);
		}
		// A copy of the motor stack still maps to MOTOR_T1, so material lookup compares stacks by
		// equality and not by identity.
		assertSame(ItemMaterial.MOTOR_T1, ItemMaterial.getMaterialFromStack(RecipeHandler.motorT1.func_77946_l()));
		assertSame(ItemMaterial.BASE_T1, ItemMaterial.getMaterialFromStack(new ItemStack(Item.field_77703_o)));
	}

	/** The heat press's three input places: one past a recipe's inputs must be empty. */
	@Test
	void heatPressGridMatchesARecipeWithFewerInputs() {
		InventoryCrafting grid = grid(3, new ItemStack(Item.field_77703_o));
		// A single iron ingot in the first input place matches the first heat press recipe.
		assertSame(RecipeHelper.heatPressRecipes.get(0), HeatPressRecipe.findMatchingRecipe(grid, Host.serverWorld));
		grid.func_70299_a(1, new ItemStack(Item.field_77703_o));
		// A second ingot in place 1 fills the place after that recipe's inputs, so it no longer
		// matches.
		assertNotSame(RecipeHelper.heatPressRecipes.get(0), HeatPressRecipe.findMatchingRecipe(grid, Host.serverWorld));
	}

	@Test
	void assemblyTableGetsTheModsRecipes() {
		assertEquals(6, RecipeHelper.assemblyRecipes.size());
		assertTrue(AssemblyRecipe.assemblyRecipes.containsAll(RecipeHelper.assemblyRecipes));
		AssemblyRecipe ingot = assembly(RecipeHandler.poweredIngot);
		// The powered ingot is assembled from the item in input 0 for 3000 energy. The later
		// assertions trace the other costs: the two-input hardened plate at 5000, the energized
		// gear at 12000 and the spring form at 14000.
		assertEquals(Item.field_77717_p.field_77779_bT, ingot.input[0].field_77993_c);
		assertEquals(3000f, ingot.energy);
		assertEquals(2, assembly(RecipeHandler.hardenedPlate).input.length);
		assertEquals(5000f, assembly(RecipeHandler.hardenedPlate).energy);
		assertEquals(12000f, assembly(RecipeHandler.gearEnergized).energy);
		assertEquals(14000f, assembly(RecipeHandler.formSpring).energy);
	}

	/**
	 * Finds a recipe by identity of its output stack, so callers must pass the same ItemStack
	 * object RecipeHandler holds. The result is null if no recipe has it.
	 */
	private static AssemblyRecipe assembly(ItemStack output) {
		for (AssemblyRecipe r : RecipeHelper.assemblyRecipes)
			if (r.output == output)
				return r;
		return null;
	}

	@Test
	void pluginsOfModsNotLoadedAddNothing() {
		// Without the optional mods, CIRCUIT_T0 holds just its one stack and PLATE_T2 holds none.
		// Railcraft has no rolling recipes and CraftGuide has no API objects.
		assertEquals(1, ItemMaterial.CIRCUIT_T0.stacks.size());
		assertEquals(0, ItemMaterial.PLATE_T2.stacks.size());
		assertTrue(RollingMachineCraftingManager.getInstance().shapelessRecipes.isEmpty());
		assertTrue(CraftGuide.apiObjects.isEmpty());
	}
}
