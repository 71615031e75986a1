/*
 * Play.load with the two mod names sets up the state once for both tests. The tests then only read
 * the plate tiers' ore and stack lists and GregTech's bender recipe list.
 */
package cynono.bcTools.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gregtechmod.api.GregTech_API;

import cynono.bcTools.Play;
import cynono.bcTools.core.handler.RecipeHandler;
import cynono.bcTools.lib.ItemMaterial;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** GregTech loaded next to IndustrialCraft: its plates and bender recipe, and IndustrialCraft's plates give way to GregTech's ore names. */
class GregtechPluginTest {

	@BeforeAll
	static void load() {
		Play.load("GregTech_Addon", "IC2");
	}

	@Test
	void gregtechPlatesAndBenderRecipe() {
		assertTrue(ItemMaterial.PLATE_T2.ores.contains("plateAlloyAdvanced"));
		assertTrue(ItemMaterial.PLATE_T3.ores.contains("plateAlloyIridium"));
		// The powered-ingot recipe is expected at index 0 of benderRecipes. It runs for a duration
		// of 100 at 20 EU a tick.
		GregTech_API.BenderRecipe bend = GregTech_API.benderRecipes.get(0);
		assertEquals(RecipeHandler.poweredIngot.field_77993_c, bend.input.field_77993_c);
		assertSame(RecipeHandler.poweredPlate, bend.output);
		assertEquals(100, bend.duration);
		assertEquals(20, bend.euPerTick);
	}

	@Test
	void industrialCraftPlatesStayOutWithGregtech() {
		// IndustrialCraft is loaded, yet the tier 2 and tier 3 plates hold no stacks. They rest
		// only on the ore names checked in the test above.
		assertTrue(ItemMaterial.PLATE_T2.stacks.isEmpty());
		assertTrue(ItemMaterial.PLATE_T3.stacks.isEmpty());
	}
}
