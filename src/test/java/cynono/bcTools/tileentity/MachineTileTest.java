/*
 * Tests the mod's machine tiles on the server world: MJ intake, the charger's slot loop, the heat
 * press's recipe run, recyclers and shapers that only hold items, saving and loading, and slot
 * checks for insertion. Tiles are placed with machine() along z = 10, each at its own x, so tests
 * don't touch each other's blocks. reload() rebuilds a tile from its own NBT to test persistence
 * without a world.
 */
package cynono.bcTools.tileentity;

import static org.junit.jupiter.api.Assertions.*;

import buildcraft.BuildCraftBuilders;
import buildcraft.api.power.PowerHandler;

import cpw.mods.fml.launcher.Host;

import cynono.bcTools.Play;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.core.helper.RecipeHelper;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MachineTileTest {

	@BeforeAll
	static void load() {
		Play.load();
	}

	/**
	 * The meta selects the machine type. In these tests 1 gives a TileChargerT2, 3 a
	 * TileHeatPress, 4 a TileMetalManipulator, and 5 and 6 the recycler and charge shaper.
	 */
	private static TileMachine machine(int meta, int x) {
		return (TileMachine) Play.place(Host.serverWorld, ModBlock.machine, meta, x, 1, 10);
	}

	private static float offer(TileMachine tile, float amount) {
		// The offer comes in from the UP side as ENGINE power, and the return value is the amount
		// the tile accepted.
		return tile.getPowerReceiver(ForgeDirection.UP).receiveEnergy(PowerHandler.Type.ENGINE, amount, ForgeDirection.UP);
	}

	/** A machine takes MJ up to its limit per offer and up to its store. */
	@Test
	void machineTakesMjWithinItsLimits() {
		TileMachine tile = machine(1, 2);
		// An offer of 1000 is cut to 25, the most accepted at once.
		assertEquals(25, offer(tile, 1000), 0.001);
		// With 3499 stored, only 1 more fits under the cap of 3500, so the store ends exactly
		// full.
		tile.setEnergyStored(3500 - 1);
		assertEquals(1, offer(tile, 1000), 0.001);
		assertEquals(3500, tile.getEnergyStored(), 0.001);
	}

	/** A charger moves its MJ into the item in the current slot, at most its receive limit a tick. */
	@Test
	void chargerChargesTheItemInItsSlot() {
		TileChargerT2 charger = (TileChargerT2) machine(1, 20);
		// The chainsaw at maximum damage is empty.
		ItemStack saw = new ItemStack(ModItem.chainsaw, 1, ModItem.chainsaw.func_77612_l());
		charger.func_70299_a(1, saw);
		charger.setEnergyStored(1000);
		Play.tick(1);
		assertEquals(0, ModItem.chainsaw.getEnergyStored(saw), "the empty slot 0 is passed over first");
		Play.tick(2);
		// Three ticks in all move 50 MJ, taking the charger from 1000 to 950.
		assertEquals(50, ModItem.chainsaw.getEnergyStored(saw));
		assertEquals(950, charger.getEnergyStored(), 0.001);
		assertTrue(charger.isActive());
	}

	/** A stack the charger can't charge is passed over like an empty slot. */
	@Test
	void chargerPassesOverWhatItCannotCharge() {
		TileChargerT2 charger = (TileChargerT2) machine(1, 24);
		// The stone in slot 0 cannot be charged. The hammer in slot 1 still gets 50 after three
		// ticks, the same as the chainsaw in the test above.
		charger.func_70299_a(0, new ItemStack(Block.field_71981_t));
		ItemStack hammer = new ItemStack(ModItem.jackhammer, 1, ModItem.jackhammer.func_77612_l());
		charger.func_70299_a(1, hammer);
		charger.setEnergyStored(1000);
		Play.tick(3);
		assertEquals(50, ModItem.jackhammer.getEnergyStored(hammer));
	}

	/** Four charcoal and the ore form make coal; the form stays. */
	@Test
	void heatPressRunsItsRecipe() {
		TileHeatPress press = (TileHeatPress) machine(3, 22);
		ItemStack form = new ItemStack(ModItem.formItem, 1, 1);
		press.func_70299_a(0, form);
		for (int i = 1; i <= 4; i++)
			press.func_70299_a(i, new ItemStack(Item.field_77705_m, 1, 1));
		// The press starts with 6000 and ends with 5000, so this recipe costs 1000 MJ.
		press.setEnergyStored(6000);
		Play.tick(10);
		assertSame(form, press.func_70301_a(0));
		for (int i = 1; i <= 4; i++)
			assertNull(press.func_70301_a(i));
		ItemStack out = press.func_70301_a(5);
		assertEquals(Item.field_77705_m.field_77779_bT, out.field_77993_c);
		// The output is coal with damage 0, while the inputs were the damage 1 variant.
		assertEquals(0, out.func_77960_j());
		assertEquals(5000, press.getEnergyStored(), 0.001);
		assertFalse(press.isProcessing);

		// an output that stacks to one waits instead of joining the one already there
		RecipeHelper.addHeatPressRecipe(new ItemStack(ModItem.jackhammer), 10, form, Item.field_77702_n);
		try {
			press.func_70299_a(1, new ItemStack(Item.field_77702_n));
			press.func_70299_a(5, new ItemStack(ModItem.jackhammer));
			Play.tick(5);
			// The jackhammer stacks to one, so after 5 ticks the output slot still holds a single
			// jackhammer.
			assertEquals(1, press.func_70301_a(5).field_77994_a);
		} finally {
			RecipeHelper.heatPressRecipes.remove(RecipeHelper.heatPressRecipes.size() - 1);
		}
	}

	/** Recycler and charge shaper hold their stacks and do nothing else. */
	@Test
	void recyclerAndChargeShaperOnlyHoldItems() {
		for (int meta = 5; meta <= 6; meta++) {
			// Places meta 5 at x = 30 and meta 6 at x = 32.
			TileMachine tile = machine(meta, 20 + 2 * meta);
			tile.func_70299_a(1, new ItemStack(Item.field_77702_n, 3, 0));
			Play.tick(1);
			assertEquals(3, tile.func_70301_a(1).field_77994_a);
		}
	}

	/** A saved machine loads back with owner, contents, energy and process state. */
	@Test
	void machineStateSurvivesSaveAndLoad() {
		TileHeatPress press = (TileHeatPress) machine(3, 40);
		press.ownerName = "Owner";
		press.func_70299_a(5, new ItemStack(Item.field_77705_m, 2, 0));
		press.setEnergyStored(1234);
		press.energyUsed = 400;
		press.isProcessing = true;
		press.curRecipeIndex = 5;
		TileHeatPress loaded = reload(press);
		assertEquals("Owner", loaded.ownerName);
		assertEquals(2, loaded.func_70301_a(5).field_77994_a);
		assertEquals(1234, loaded.getEnergyStored(), 0.001);
		assertEquals(400, loaded.energyUsed);
		assertTrue(loaded.isProcessing);
		// The saved recipe index (5) picks the recipe out of getRecipes() again on load, so
		// loaded.curRecipe is that same list entry.
		assertSame(press.getRecipes().get(5), loaded.curRecipe);

		TileMetalManipulator manipulator = (TileMetalManipulator) machine(4, 42);
		manipulator.fakeInv.func_70299_a(0, new ItemStack(Item.field_77717_p));
		assertEquals(Item.field_77717_p.field_77779_bT, reload(manipulator).fakeInv.func_70301_a(0).field_77993_c);

		TileKineticEngine engine = (TileKineticEngine) Play.place(Host.serverWorld, ModBlock.engine, 0, 44, 1, 10);
		// A placed engine turned once faces EAST, and the reloaded engine keeps that direction.
		engine.switchOrientation();
		engine.energyOutProp = 0.7F;
		engine.addEnergy(300);
		TileKineticEngine loadedEngine = reload(engine);
		assertEquals(ForgeDirection.EAST, loadedEngine.getDirection());
		assertEquals(0.7F, loadedEngine.energyOutProp, 0.001);
		assertEquals(300, loadedEngine.getEnergyStored(), 0.001);

		TilePlanner planner = (TilePlanner) Play.place(Host.serverWorld, ModBlock.planner, 0, 46, 1, 10);
		planner.distY[1] = 12;
		planner.laserColor = 2;
		TilePlanner loadedPlanner = reload(planner);
		assertEquals(12, loadedPlanner.distY[1]);
		assertEquals(2, loadedPlanner.laserColor);
	}

	@SuppressWarnings("unchecked")
	private static <T extends TileEntity> T reload(T tile) {
		NBTTagCompound nbt = new NBTTagCompound();
		tile.func_70310_b(nbt);
		try {
			T loaded = (T) tile.getClass().newInstance();
			loaded.func_70307_a(nbt);
			return loaded;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** What pipes and hoppers may insert. */
	@Test
	void inventoriesRefuseWhatDoesNotBelong() {
		TileHeatPress press = new TileHeatPress();
		ItemStack coal = new ItemStack(Item.field_77705_m);
		assertTrue(press.func_94041_b(1, coal));
		// The press's output slot refuses even coal, which input slot 1 accepts.
		assertFalse(press.func_94041_b(press.getInventoryOutputID(), coal));

		TileKineticEngine engine = new TileKineticEngine();
		assertTrue(engine.func_94041_b(0, new ItemStack(ModItem.waterwheelItem, 1, 0)));
		assertFalse(engine.func_94041_b(0, coal));
		// The engine has a single slot, and it takes only a waterwheel.
		assertEquals(1, engine.func_70297_j_());

		TilePlanner planner = new TilePlanner();
		ItemStack stone = new ItemStack(Block.field_71981_t);
		assertTrue(planner.func_94041_b(0, new ItemStack(BuildCraftBuilders.markerBlock)));
		assertFalse(planner.func_94041_b(0, stone));
		// The planner's slot 0 takes only BuildCraft's marker block. Slot 1 takes stone but
		// refuses the form item.
		assertTrue(planner.func_94041_b(1, stone));
		assertFalse(planner.func_94041_b(1, new ItemStack(ModItem.formItem)));
	}
}
