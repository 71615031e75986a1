package cynono.bcTools.tileentity;

import static org.junit.jupiter.api.Assertions.*;

import buildcraft.BuildCraftCore;
import buildcraft.BuildCraftTransport;

import cpw.mods.fml.launcher.Host;

import cynono.bcTools.Play;
import cynono.bcTools.client.gui.GuiKineticEngine;
import cynono.bcTools.client.gui.element.Regulator;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.entity.EntityWaterWheel;
import cynono.bcTools.inventory.ContainerKineticEngine;
import cynono.bcTools.lib.NBTKey;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KineticEngineTest {

	@BeforeAll
	static void load() {
		Play.load();
	}

	/** The player, looking along yaw, places an engine at x, 5, z. */
	private static TileKineticEngine engine(float yaw, int x, int z) {
		Host.serverPlayer.field_70177_z = yaw;
		TileKineticEngine engine = (TileKineticEngine) Play.place(Host.serverWorld, ModBlock.engine, 0, x, 5, z);
		Host.serverPlayer.field_70177_z = 0;
		return engine;
	}

	/** The engine faces the way the placer looks and keeps the placer as owner. */
	@Test
	void placedEngineFacesFromThePlacersYaw() {
		assertEquals(ForgeDirection.NORTH, engine(0, 0, -10).getDirection());
		TileKineticEngine engine = engine(90, 2, -10);
		assertEquals(ForgeDirection.EAST, engine.getDirection());
		assertEquals("Player", engine.ownerName);
		assertTrue(Host.serverWorld.isBlockSolidOnSide(2, 5, -10, ForgeDirection.WEST, false), "its back is solid");
	}

	/** A wrench turns the engine to the next of the four sides. */
	@Test
	void wrenchTurnsTheEngine() {
		TileKineticEngine engine = engine(0, 4, -10);
		engine.func_70299_a(0, new ItemStack(ModItem.waterwheelItem, 1, 0));
		Play.tick(1);
		EntityWaterWheel north = engine.wheel;
		Play.hold(Host.serverPlayer, new ItemStack(BuildCraftCore.wrenchItem));
		assertTrue(ModBlock.engine.func_71903_a(Host.serverWorld, 4, 5, -10, Host.serverPlayer, 1, 0, 0, 0));
		assertEquals(ForgeDirection.EAST, engine.getDirection());
		assertTrue(north.field_70128_L, "the old side's wheel is gone");
		assertEquals(ForgeDirection.EAST, engine.wheel.parentDir);
		assertSame(Host.serverPlayer.field_71069_bz, Host.serverPlayer.field_71070_bA, "no screen opens");
	}

	/** A right-click opens the engine's screen; with a pipe in hand it falls through. */
	@Test
	void rightClickOpensTheScreenUnlessAPipeIsHeld() {
		Play.place(Host.clientWorld, ModBlock.engine, 0, 6, 5, -10);
		engine(0, 6, -10);
		Play.hold(Host.serverPlayer, new ItemStack(BuildCraftTransport.pipeItemsIron));
		assertFalse(ModBlock.engine.func_71903_a(Host.serverWorld, 6, 5, -10, Host.serverPlayer, 1, 0, 0, 0));
		assertSame(Host.serverPlayer.field_71069_bz, Host.serverPlayer.field_71070_bA);
		assertTrue(Play.rightClick(Host.serverWorld, 6, 5, -10));
		assertTrue(Host.serverPlayer.field_71070_bA instanceof ContainerKineticEngine);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiKineticEngine);
		Host.serverPlayer.func_71053_j();
	}

	/** A small wheel in flowing water across its face makes MJ; worn out, it is gone. */
	@Test
	void waterwheelInFlowingWaterMakesMjAndWearsOut() {
		TileKineticEngine engine = engine(0, 0, 0);
		// the wheel hangs south of a north-facing engine; the water there flows east
		for (int x = -1; x <= 1; x++)
			for (int y = 4; y <= 6; y++)
				Host.serverWorld.func_72832_d(x, y, 1, Block.field_71943_B.field_71990_ca, x + 1, 2);
		ItemStack wheel = new ItemStack(ModItem.waterwheelItem, 1, 0);
		engine.func_70299_a(0, wheel);
		Play.tick(21);
		assertTrue(engine.wheel.canEngineProduce);
		assertEquals(20, engine.getEnergyStored(), 0.001, "1 MJ a tick from the second tick on");

		wheel.func_77978_p().func_74768_a(NBTKey.ITEM_DAMAGE.getKey(), 200);
		EntityWaterWheel entity = engine.wheel;
		Play.tick(2);
		assertNull(engine.func_70301_a(0));
		assertNull(engine.wheel);
		assertTrue(entity.field_70128_L);
	}

	/** A wheel held still by redstone or by a block in its box makes no MJ. */
	@Test
	void stoppedWheelMakesNoMj() {
		TileKineticEngine engine = engine(0, 20, 0);
		for (int x = 19; x <= 21; x++)
			for (int y = 4; y <= 6; y++)
				Host.serverWorld.func_72832_d(x, y, 1, Block.field_71943_B.field_71990_ca, x - 19, 2);
		engine.func_70299_a(0, new ItemStack(ModItem.waterwheelItem, 1, 0));
		engine.addEnergy(100);
		Play.tick(3);
		Host.serverWorld.setPowered(20, 5, 0, true);
		Play.tick(1);
		float stored = engine.getEnergyStored();
		Play.tick(10);
		assertEquals(stored - 10 * 0.3F, engine.getEnergyStored(), 0.01, "redstone: only the drain");

		Host.serverWorld.setPowered(20, 5, 0, false);
		Play.tick(2);
		Host.serverWorld.func_94575_c(20, 5, 1, Block.field_71981_t.field_71990_ca);
		Play.tick(1);
		stored = engine.getEnergyStored();
		Play.tick(10);
		assertEquals(stored, engine.getEnergyStored(), 0.001, "stone in the box");
	}

	/** The engine pushes MJ into the receiver it faces, unless redstone switches it off. */
	@Test
	void enginePowersTheMachineItFacesUntilRedstoneStopsIt() {
		TileKineticEngine engine = engine(0, 10, 0);
		TileMachine charger = (TileMachine) Play.place(Host.serverWorld, ModBlock.machine, 0, 10, 5, -1);
		engine.addEnergy(100);
		Play.tick(12);
		assertEquals(15, charger.getEnergyStored(), 0.001, "one stroke: the charger takes 15 at half way");
		assertEquals(85, engine.getEnergyStored(), 0.001);
		assertTrue(engine.isPumping);

		Play.tick(10);
		Host.serverWorld.setPowered(10, 5, 0, true);
		assertTrue(engine.isRedstonePowered);
		float charged = charger.getEnergyStored(), stored = engine.getEnergyStored();
		Play.tick(20);
		assertEquals(charged, charger.getEnergyStored(), 0.001);
		assertFalse(engine.isPumping);
		assertEquals(stored - 20 * 0.3F, engine.getEnergyStored(), 0.01, "the store drains while switched off");
		Host.serverWorld.setPowered(10, 5, 0, false);
	}

	/** The screen's sliders set output share and piston speed on the server's engine, by field name. */
	@Test
	void slidersSetTheEngineProportions() {
		Play.place(Host.clientWorld, ModBlock.engine, 0, 12, 5, -10);
		TileKineticEngine engine = engine(0, 12, -10);
		Play.rightClick(Host.serverWorld, 12, 5, -10);
		GuiKineticEngine gui = (GuiKineticEngine) Minecraft.func_71410_x().field_71462_r;
		Regulator energy = (Regulator) gui.field_73887_h.get(0);
		// the mouse pressed at the slider's right end
		energy.func_73736_c(Minecraft.func_71410_x(), energy.field_73746_c + energy.field_73747_a - 1, energy.field_73743_d + 2);
		gui.func_73876_c();
		assertEquals(1F, engine.energyOutProp, 0.001);
		assertEquals(0.4F, engine.pumpSpeedProp, 0.001);
		Host.serverPlayer.func_71053_j();
	}
}
