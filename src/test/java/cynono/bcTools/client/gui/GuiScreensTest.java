/*
 * Opens each of the mod's GUIs through the server player's openGui and checks that the server gets
 * the right container while the client shows the matching screen. It then tests the machine
 * screens: energy and progress sent to the client, the metal list's switch buttons, choosing the
 * metal manipulator's target, and the click rules for display slots and shift-clicks. container()
 * reads the server player's open container and screen() the client's current screen, so each test
 * opens a GUI before reading them. Each test ends by calling func_71053_j on the server player.
 */
package cynono.bcTools.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.launcher.Host;

import cynono.bcTools.BCTools;
import cynono.bcTools.Play;
import cynono.bcTools.client.gui.element.Button;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.inventory.ContainerArmor;
import cynono.bcTools.inventory.ContainerChargerT1;
import cynono.bcTools.inventory.ContainerChargerT2;
import cynono.bcTools.inventory.ContainerChargerT3;
import cynono.bcTools.inventory.ContainerGun;
import cynono.bcTools.inventory.ContainerHeatPress;
import cynono.bcTools.inventory.ContainerKineticEngine;
import cynono.bcTools.inventory.ContainerMetalManipulator;
import cynono.bcTools.inventory.ContainerPlanner;
import cynono.bcTools.inventory.ContainerToolPack;
import cynono.bcTools.lib.IDs.GuiIDs;
import cynono.bcTools.tileentity.TileHeatPress;
import cynono.bcTools.tileentity.TileMetalManipulator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GuiScreensTest {

	@BeforeAll
	static void load() {
		Play.load();
	}

	private static Container container() {
		// The container comes from the server player, so slot and click assertions run against the
		// server-side state.
		return Host.serverPlayer.field_71070_bA;
	}

	private static GuiScreen screen() {
		// The screen is read from the client's Minecraft instance, the other half of what openGui
		// is expected to open.
		return Minecraft.func_71410_x().field_71462_r;
	}

	private static void open(GuiIDs id, int x, int y, int z) {
		// The GUI id passed to openGui is the enum's ordinal, so the order of GuiIDs is the id
		// numbering.
		Host.serverPlayer.openGui(BCTools.instance, id.ordinal(), Host.serverWorld, x, y, z);
	}

	/** Clicks the screen's button with this id where it is drawn. */
	private static void clickButton(int id) {
		for (Object o : screen().field_73887_h) {
			// Every entry of the screen's button list is cast to Button, so an entry of another
			// type throws ClassCastException before the search ends.
			Button button = (Button) o;
			if (button.field_73741_f == id) {
				((GuiSpecial) screen()).func_73864_a(button.field_73746_c + 1, button.field_73743_d + 1, 0);
				// The click lands one pixel inside the corner given by the button's field_73746_c
				// and field_73743_d, and the first matching button ends the search.
				return;
			}
		}
		fail("no button " + id);
	}

	/** Every GUI id opens its container on the server and its screen on the client, which draws. */
	@Test
	void everyGuiIdOpensItsContainerAndScreen() {
		// Machine metadata 0 to 4 is placed at x 0 to 4, so each machine GUI below opens at an x
		// equal to its meta; the engine sits at x 5 and the planner at x 6.
		for (int meta = 0; meta < 5; meta++)
			Play.placeBoth(ModBlock.machine, meta, meta, 1, 3);
		Play.placeBoth(ModBlock.engine, 0, 5, 1, 3);
		Play.placeBoth(ModBlock.planner, 0, 6, 1, 3);
		// Both players get the same plateT2 in slot 2 of field_70460_b before the loop, and the
		// slot is set back to null after it.
		for (EntityPlayer player : new EntityPlayer[] {Host.serverPlayer, Host.clientPlayer})
			player.field_71071_by.field_70460_b[2] = new ItemStack(ModItem.plateT2);

		// Each row holds the GUI id, the x coordinate, the expected container class and the
		// expected screen class; METAL_LIST opens at the manipulator at x 4, and for TOOLPACK and
		// GUN the second value is the held special item's damage.
		Object[][] expected = {
				{GuiIDs.CHARGER_T1, 0, ContainerChargerT1.class, GuiChargerT1.class},
				{GuiIDs.CHARGER_T2, 1, ContainerChargerT2.class, GuiChargerT2.class},
				{GuiIDs.CHARGER_T3, 2, ContainerChargerT3.class, GuiChargerT3.class},
				{GuiIDs.HEAT_PRESS, 3, ContainerHeatPress.class, GuiHeatPress.class},
				{GuiIDs.METAL_MANIPULATOR, 4, ContainerMetalManipulator.class, GuiMetalManipulator.class},
				{GuiIDs.METAL_LIST, 4, ContainerMetalManipulator.ContainerMetalList.class, GuiMetalManipulator.GuiMetalList.class},
				{GuiIDs.ENGINE_KINETIC, 5, ContainerKineticEngine.class, GuiKineticEngine.class},
				{GuiIDs.PLANNER, 6, ContainerPlanner.class, GuiPlanner.class},
				{GuiIDs.TOOLPACK, 0, ContainerToolPack.class, GuiToolPack.class},
				{GuiIDs.GUN, 1, ContainerGun.class, GuiGun.class},
				{GuiIDs.ARMOR, 0, ContainerArmor.class, GuiArmor.class}};
		for (Object[] e : expected) {
			GuiIDs id = (GuiIDs) e[0];
			int x = (Integer) e[1];
			// The toolpack and gun GUIs come from the held item, so both players hold the same
			// stack before openGui runs.
			if (id == GuiIDs.TOOLPACK || id == GuiIDs.GUN) {
				Play.hold(Host.serverPlayer, new ItemStack(ModItem.specialItem, 1, x));
				Play.hold(Host.clientPlayer, new ItemStack(ModItem.specialItem, 1, x));
			}
			open(id, x, 1, 3);
			assertEquals(e[2], container().getClass(), id.name());
			assertEquals(e[3], screen().getClass(), id.name());
			GuiSpecial gui = (GuiSpecial) screen();
			// the mouse over the energy bar, where most screens show a tooltip
			gui.func_73863_a(gui.xDraw() + 165, gui.yDraw() + 30, 0F);
			gui.func_73876_c();
			// The draw call got xDraw() + 165, so reading back 165 shows the screen subtracts its
			// drawing origin from the mouse x.
			assertEquals(165, gui.mouseX, "relative to the screen");
			Host.serverPlayer.func_71053_j();
		}
		for (EntityPlayer player : new EntityPlayer[] {Host.serverPlayer, Host.clientPlayer})
			player.field_71071_by.field_70460_b[2] = null;
	}

	/** The server container sends energy and progress to the client's tile. */
	@Test
	void machineScreenShowsEnergyAndProgress() {
		TileHeatPress press = (TileHeatPress) Play.placeBoth(ModBlock.machine, 3, -2, 1, 5);
		TileHeatPress clientPress = (TileHeatPress) Host.clientWorld.func_72796_p(-2, 1, 5);
		// Slot 0 gets formItem with damage 1 and slots 1 to 4 one field_77705_m item each with
		// damage 1; with 3000 energy stored the press starts working.
		press.func_70299_a(0, new ItemStack(ModItem.formItem, 1, 1));
		for (int i = 1; i <= 4; i++)
			press.func_70299_a(i, new ItemStack(Item.field_77705_m, 1, 1));
		press.setEnergyStored(3000);
		open(GuiIDs.HEAT_PRESS, -2, 1, 5);
		// Three ticks let the server machine work and send its values to the client tile opened at
		// the same spot.
		Play.tick(3);
		// energyGui holds the server's stored energy cut to an int, and progressGui equals
		// energyUsed, so the shown progress is the energy spent so far.
		assertEquals((int) press.getEnergyStored(), clientPress.energyGui);
		assertEquals(press.energyUsed, clientPress.progressGui);
		assertEquals(400, clientPress.progressGui);
		// 400 scaled to 25 giving 10 means 400 * 25 / full falls in [10, 11), so the full progress
		// value lies above 909 and at most 1000.
		assertEquals(10, (int) clientPress.getProgressScaled(25));
		Host.serverPlayer.func_71053_j();
	}

	/** "M" opens the metal list through an odd click, "X" goes back. */
	@Test
	void metalListOpensAndClosesThroughOddClicks() {
		Play.placeBoth(ModBlock.machine, 4, -2, 1, 3);
		// rightClick returns true when the block handled the click, and the manipulator's screen
		// is then open on the client.
		assertTrue(Play.rightClick(Host.serverWorld, -2, 1, 3));
		assertTrue(screen() instanceof GuiMetalManipulator);
		// Id 0 is the "M" button on the manipulator's screen and the "X" button on the list, so
		// the same id switches in both directions.
		clickButton(0);
		assertTrue(container() instanceof ContainerMetalManipulator.ContainerMetalList);
		assertTrue(screen() instanceof GuiMetalManipulator.GuiMetalList);
		// The list container has as many slots as metalInv reports through func_70302_i_.
		assertEquals(TileMetalManipulator.metalInv.func_70302_i_(), container().field_75151_b.size());
		clickButton(0);
		assertTrue(container() instanceof ContainerMetalManipulator);
		assertTrue(screen() instanceof GuiMetalManipulator);
		Host.serverPlayer.func_71053_j();
	}

	/**
	 * A click with a metal on the cursor picks the target without using the metal; each
	 * client tick sets the target's size to the recipe's output; the machine then converts by weight.
	 */
	@Test
	void metalManipulatorConvertsToTheChosenTarget() {
		TileMetalManipulator tile = (TileMetalManipulator) Play.placeBoth(ModBlock.machine, 4, 2, 1, 6);
		Play.rightClick(Host.serverWorld, 2, 1, 6);
		tile.func_70299_a(0, new ItemStack(Item.field_77703_o, 3, 0));
		ItemStack gold = new ItemStack(Item.field_77717_p, 5, 0);
		Host.serverPlayer.field_71071_by.func_70437_b(gold);
		// A click on slot 2 with 5 gold on the cursor sets the target: the cursor keeps the same
		// stack with all 5 items, while fake slot 0 reports size 5.
		container().func_75144_a(2, 0, 0, Host.serverPlayer);
		assertSame(gold, Host.serverPlayer.field_71071_by.func_70445_o());
		assertEquals(5, gold.field_77994_a);
		assertEquals(5, tile.fakeInv().func_70301_a(0).field_77994_a);

		// One client tick of the screen resizes the target to the recipe's output, 1 gold from the
		// 3 iron in slot 0.
		screen().func_73876_c();
		assertEquals(1, tile.fakeInv().func_70301_a(0).field_77994_a, "3 iron make 1 gold");

		Host.serverPlayer.field_71071_by.func_70437_b(null);
		Host.serverPlayer.func_71053_j();
		tile.setEnergyStored(1000);
		// With 1000 energy and 12 ticks the machine uses all 3 iron in slot 0 and puts exactly 1
		// gold in slot 1.
		Play.tick(12);
		assertNull(tile.func_70301_a(0));
		assertEquals(Item.field_77717_p.field_77779_bT, tile.func_70301_a(1).field_77993_c);
		assertEquals(1, tile.func_70301_a(1).field_77994_a);
	}

	/** Odd clicks and display slots never move real items; a click outside still drops. */
	@Test
	void oddClicksAndDisplaySlotsLeaveItemsAlone() {
		Play.placeBoth(ModBlock.machine, 4, 3, 1, 5);
		open(GuiIDs.METAL_LIST, 3, 1, 5);
		// Slot 0 of the list is a display slot; the same stack object must still be there after
		// every click below.
		ItemStack shown = container().func_75139_a(0).func_75211_c();
		ItemStack diamond = new ItemStack(Item.field_77702_n, 2, 0);
		Host.serverPlayer.field_71071_by.func_70437_b(diamond);

		// A click on index -1011 returns null, and like the normal and shift clicks on display
		// slot 0 it leaves the shown stack and the diamonds on the cursor untouched.
		assertNull(container().func_75144_a(-1011, 0, 0, Host.serverPlayer));
		container().func_75144_a(0, 0, 0, Host.serverPlayer);
		container().func_75144_a(0, 0, 1, Host.serverPlayer);
		assertSame(shown, container().func_75139_a(0).func_75211_c());
		assertSame(diamond, Host.serverPlayer.field_71071_by.func_70445_o());

		// Index -999 is a click outside the window: unlike the clicks above it drops the cursor
		// stack, so the cursor ends up null.
		container().func_75144_a(-999, 0, 0, Host.serverPlayer);
		assertNull(Host.serverPlayer.field_71071_by.func_70445_o());
		Host.serverPlayer.func_71053_j();
	}

	/** Shift-click: into the first own slot that takes the stack, never into an output; out into the player inventory. */
	@Test
	void shiftClickMovesBetweenMachineAndPlayer() {
		TileHeatPress press = (TileHeatPress) Play.placeBoth(ModBlock.machine, 3, -3, 1, 3);
		press.func_70299_a(5, new ItemStack(Item.field_77705_m, 4, 0));
		open(GuiIDs.HEAT_PRESS, -3, 1, 3);
		// Shift-clicking slot 5 (third argument 1) empties it into the player inventory, where the
		// stack lands in the last hotbar slot.
		container().func_75144_a(5, 0, 1, Host.serverPlayer);
		assertNull(press.func_70301_a(5));
		// The last 9 container slots are the hotbar, so slot + 8 is its final slot.
		int slot = container().field_75151_b.size() - 9;
		assertEquals(4, container().func_75139_a(slot + 8).func_75211_c().field_77994_a, "into the hotbar, from its end");

		// Shifting back puts all 4 items into slot 0, the first machine slot that takes them, and
		// none into slot 5.
		container().func_75144_a(slot + 8, 0, 1, Host.serverPlayer);
		assertEquals(4, press.func_70301_a(0).field_77994_a);
		assertNull(press.func_70301_a(5));
		Host.serverPlayer.func_71053_j();
	}
}
