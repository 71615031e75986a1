/*
 * Checks that changes made on the server reach the client. Each test builds matching objects in
 * Host's server and client worlds, changes the server copy, and then reads the client copy.
 */
package cynono.bcTools.network;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.launcher.Host;

import cynono.bcTools.Play;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.entity.EntityWaterWheel;
import cynono.bcTools.tileentity.TileChargerT2;
import cynono.bcTools.tileentity.TileKineticEngine;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeDirection;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PacketsTest {

	@BeforeAll
	static void load() {
		Play.load();
	}

	/** Synchronised fields and contents of a server tile reach the client's tile. */
	@Test
	void serverTileChangesReachTheClientTile() {
		// Meta 1 gives a TileChargerT2 at (0, 1, 3). The client world's tile at that same spot is
		// the copy read below.
		TileChargerT2 charger = (TileChargerT2) Play.placeBoth(ModBlock.machine, 1, 0, 1, 3);
		TileChargerT2 client = (TileChargerT2) Host.clientWorld.func_72796_p(0, 1, 3);
		charger.func_70299_a(4, new ItemStack(Item.field_77702_n, 7, 0));
		// A single tick lets the sync run. After it, the client tile has currentSlot 1 and the
		// 7-item stack in slot 4.
		Play.tick(1);
		assertEquals(1, client.currentSlot);
		assertEquals(7, client.func_70301_a(4).field_77994_a);

		TileKineticEngine engine = (TileKineticEngine) Play.placeBoth(ModBlock.engine, 0, 2, 1, 3);
		engine.switchOrientation();
		// No tick runs between the turn and this read, so the new direction (EAST) reaches the
		// client from within switchOrientation itself.
		assertEquals(ForgeDirection.EAST, ((TileKineticEngine) Host.clientWorld.func_72796_p(2, 1, 3)).getDirection());
	}

	/** A waterwheel the server destroys dies on the client too. */
	@Test
	void destroyedWaterwheelDiesOnTheClient() {
		TileKineticEngine engine = (TileKineticEngine) Play.place(Host.serverWorld, ModBlock.engine, 0, 10, 1, 3);
		engine.spawnWheel();
		EntityWaterWheel client = new EntityWaterWheel(Host.clientWorld);
		// The hand-built client wheel copies the server wheel's id value before it joins the
		// client world.
		client.field_70157_k = engine.wheel.field_70157_k;
		Host.clientWorld.func_72838_d(client);
		engine.wheel.destroy();
		// No tick runs after destroy, so the destroy call itself marks the client wheel dead.
		assertTrue(client.field_70128_L);
	}
}
