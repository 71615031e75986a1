package cynono.bcTools.tileentity;

import static org.junit.jupiter.api.Assertions.*;

import buildcraft.BuildCraftBuilders;

import cpw.mods.fml.launcher.Host;

import cynono.bcTools.Play;
import cynono.bcTools.client.gui.GuiPlanner;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.entity.EntityLaser;
import cynono.bcTools.inventory.ContainerPlanner;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class PlannerTest {

	@BeforeAll
	static void load() {
		Play.load();
	}

	/** Opens the screen of the planner at x, 1, z (placed in both worlds) and returns it. */
	private static GuiPlanner openPlanner(int x, int z) {
		Play.placeBoth(ModBlock.planner, 0, x, 1, z);
		assertTrue(Play.rightClick(Host.serverWorld, x, 1, z));
		return (GuiPlanner) Minecraft.func_71410_x().field_71462_r;
	}

	private static void press(GuiPlanner gui, int button) {
		gui.func_73875_a((GuiButton) gui.field_73887_h.get(button));
	}

	private static TilePlanner server(int x, int z) {
		return (TilePlanner) Host.serverWorld.func_72796_p(x, 1, z);
	}

	/** A right-click opens the planner's screen; breaking it drops the contents. */
	@Test
	void rightClickOpensTheScreenAndBreakingDropsTheContents() {
		openPlanner(0, -4);
		assertTrue(Host.serverPlayer.field_71070_bA instanceof ContainerPlanner);
		assertEquals("Player", server(0, -4).ownerName);
		Host.serverPlayer.func_71053_j();

		server(0, -4).func_70299_a(0, new ItemStack(BuildCraftBuilders.markerBlock, 2));
		Host.serverPlayer.field_71134_c.func_73084_b(0, 1, -4);
		int dropped = 0;
		for (Object o : Host.serverWorld.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem) o).func_92059_d().field_77993_c == BuildCraftBuilders.markerBlock.field_71990_ca)
				dropped += ((EntityItem) o).func_92059_d().field_77994_a;
		assertEquals(2, dropped);
	}

	/** A planner projects one laser a side, as long as its distances; the client world shows them. */
	@Test
	void plannerProjectsSixLasers() {
		TilePlanner tile = (TilePlanner) Play.place(Host.serverWorld, ModBlock.planner, 0, 2, 1, -4);
		tile.distX[1] = 5;
		tile.distY[1] = 64;
		Play.tick(2);
		for (EntityLaser laser : tile.lasers)
			assertSame(laser, Host.serverWorld.func_73045_a(laser.field_70157_k));
		assertEquals(5, tile.lasers[ForgeDirection.EAST.ordinal()].length);
		assertEquals(64, tile.lasers[ForgeDirection.UP.ordinal()].length);
		assertEquals(0, tile.lasers[ForgeDirection.WEST.ordinal()].length);
		EntityLaser client = (EntityLaser) Host.clientWorld.func_73045_a(tile.lasers[ForgeDirection.EAST.ordinal()].field_70157_k);
		assertEquals(5, client.length);
		assertEquals(ForgeDirection.EAST, client.dir);
	}

	/** The screen's buttons change the server's planner: lengths (shift: 10 at once), colour, mode, numbers. */
	@Test
	void screenButtonsSetThePlanner() {
		GuiPlanner gui = openPlanner(-2, -4);
		TilePlanner tile = server(-2, -4);
		press(gui, 11);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		press(gui, 11);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		press(gui, 4);
		assertEquals(11, tile.distX[1]);
		assertEquals(0, tile.distX[0], "never below 0");
		Play.tick(1); // past the update every tile sends on its first tick
		press(gui, 2);
		press(gui, 1);
		press(gui, 3);
		assertEquals(1, tile.laserColor);
		assertEquals(1, tile.laserMode);
		assertTrue(tile.displayNumbers);
		Play.tick(1);
		gui.func_73876_c();
		assertFalse(((GuiButton) gui.field_73887_h.get(4)).field_73748_h, "circle mode reaches the screen");
		Host.serverPlayer.func_71053_j();
	}

	/** The landmark button measures the way to the nearest landmark on that axis. */
	@Test
	void landmarkButtonMeasuresToTheNearestLandmark() {
		GuiPlanner gui = openPlanner(-4, -6);
		Host.clientWorld.func_94575_c(-4 - 5, 1, -6, BuildCraftBuilders.markerBlock.field_71990_ca);
		press(gui, 16);
		assertEquals(5, server(-4, -6).distX[0]);
		Host.serverPlayer.func_71053_j();
	}

	/** Shift and the landmark button place a landmark at the laser's end, on a filler block; the client's blocks reach the server. */
	@Test
	void shiftLandmarkButtonPlacesALandmarkAtTheLaserEnd() {
		GuiPlanner gui = openPlanner(4, -6);
		TilePlanner tile = server(4, -6);
		tile.func_70299_a(0, new ItemStack(BuildCraftBuilders.markerBlock, 2));
		tile.func_70299_a(1, new ItemStack(Block.field_71981_t, 2));
		tile.distX[1] = 3;
		tile.sendUpdate();
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		press(gui, 17);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		assertEquals(Block.field_71981_t.field_71990_ca, Host.serverWorld.func_72798_a(8, 1, -6), "the filler beyond");
		assertEquals(BuildCraftBuilders.markerBlock.field_71990_ca, Host.serverWorld.func_72798_a(7, 1, -6));
		assertEquals(ForgeDirection.WEST.ordinal(), Host.serverWorld.func_72805_g(7, 1, -6));
		assertTrue(Host.clientPlayer.receivedChat.contains("Successfully placed Landmark!"));

		// a block with a tile entity where the filler would go stays
		tile.distX[1] = 5;
		tile.sendUpdate();
		Host.clientWorld.func_94575_c(10, 1, -6, Block.field_72065_as.field_71990_ca);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		press(gui, 17);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		assertEquals(Block.field_72065_as.field_71990_ca, Host.clientWorld.func_72798_a(10, 1, -6));
		assertEquals(0, Host.clientWorld.func_72798_a(9, 1, -6));

		// without a landmark nothing is placed or broken; with one, a target of hardness 0 is broken
		tile.func_70299_a(0, null);
		tile.distX[1] = 1;
		tile.sendUpdate();
		Host.clientWorld.func_94575_c(5, 1, -6, Block.field_72034_aR.field_71990_ca);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		press(gui, 17);
		assertEquals(Block.field_72034_aR.field_71990_ca, Host.clientWorld.func_72798_a(5, 1, -6));
		assertEquals(0, Host.clientWorld.func_72798_a(6, 1, -6), "no filler used");
		tile.func_70299_a(0, new ItemStack(BuildCraftBuilders.markerBlock, 1));
		tile.distX[1] = 1; // each press sends the screen's own lengths
		tile.sendUpdate();
		press(gui, 17);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		assertEquals(BuildCraftBuilders.markerBlock.field_71990_ca, Host.serverWorld.func_72798_a(5, 1, -6));
		Host.serverPlayer.func_71053_j();
	}
}
