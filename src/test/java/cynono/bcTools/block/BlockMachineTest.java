/*
 * Tests placing, opening and breaking machines in the worlds that Play starts. Every test shares
 * those worlds and their one server player, so each works at its own coordinates and resets the
 * player's sneaking, open screen, game mode or held item before it ends.
 */
package cynono.bcTools.block;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.launcher.Host;

import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.Play;
import cynono.bcTools.client.gui.GuiChargerT1;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.inventory.ContainerChargerT1;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.tileentity.TileChargeShaper;
import cynono.bcTools.tileentity.TileChargerT1;
import cynono.bcTools.tileentity.TileChargerT2;
import cynono.bcTools.tileentity.TileChargerT3;
import cynono.bcTools.tileentity.TileHeatPress;
import cynono.bcTools.tileentity.TileMachine;
import cynono.bcTools.tileentity.TileMetalManipulator;
import cynono.bcTools.tileentity.TileRecycler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.EnumGameType;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockMachineTest {

	@BeforeAll
	static void load() {
		// Starts the mod once for the whole class; later tests see blocks and entities left by
		// earlier ones.
		Play.load();
	}

	/** The held stack's damage picks the machine. */
	@Test
	void placingAMachineItemCreatesTheTileOfItsDamage() {
		// Indexed by damage in the order of ItemBlockMachine's tables: three charger tiers, heat
		// press, metal manipulator, recycler, charge shaper.
		Class<?>[] tiles = {TileChargerT1.class, TileChargerT2.class, TileChargerT3.class, TileHeatPress.class,
				TileMetalManipulator.class, TileRecycler.class, TileChargeShaper.class};
		for (int meta = 0; meta < tiles.length; meta++) {
			// Machines sit two blocks apart along x (meta 3 at x 6), placed by clicking the top of
			// the block at y 0.
			TileEntity tile = Play.place(Host.serverWorld, ModBlock.machine, meta, 2 * meta, 1, 0);
			assertEquals(tiles[meta], tile.getClass());
			assertEquals(meta, Host.serverWorld.func_72805_g(2 * meta, 1, 0));
			assertEquals(0, Host.serverPlayer.func_71045_bC().field_77994_a, "the placed item is used up");
		}
		// Damage 4 takes its unlocalized name from the sub-name list.
		assertEquals("tile.machine.metalManipulator", new ItemStack(ModBlock.machine, 1, 4).func_77977_a());
	}

	/** Right-click opens the machine's screen; sneaking does not; the recycler has none. */
	@Test
	void rightClickOpensTheScreenOfTheMachine() {
		TileChargerT1 tile = (TileChargerT1) Play.placeBoth(ModBlock.machine, 0, 0, 1, 2);
		// While sneaking the click is refused and the open container stays the player's own
		// inventory container.
		Host.serverPlayer.func_70095_a(true);
		assertFalse(Play.rightClick(Host.serverWorld, 0, 1, 2));
		Host.serverPlayer.func_70095_a(false);
		assertSame(Host.serverPlayer.field_71069_bz, Host.serverPlayer.field_71070_bA);

		assertTrue(Play.rightClick(Host.serverWorld, 0, 1, 2));
		assertTrue(Host.serverPlayer.field_71070_bA instanceof ContainerChargerT1);
		// Both sides are checked: the server container and the client screen.
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiChargerT1);
		// The tile records the test player as owner.
		assertEquals("Player", tile.ownerName);
		// Closes the screen so the recycler check below starts from the inventory container again.
		Host.serverPlayer.func_71053_j();

		Play.placeBoth(ModBlock.machine, 5, 2, 1, 2);
		// Damage 5 is the recycler: the click still returns true, but no container opens.
		assertTrue(Play.rightClick(Host.serverWorld, 2, 1, 2));
		assertSame(Host.serverPlayer.field_71069_bz, Host.serverPlayer.field_71070_bA);
	}

	/** Breaking drops the contents and the machine; in creative mode the machine keeps its energy. */
	@Test
	void breakingDropsContentsAndACreativeBreakKeepsTheEnergy() {
		World world = Host.serverWorld;
		TileMachine tile = (TileMachine) Play.place(world, ModBlock.machine, 1, 0, 1, 4);
		// A stack of five in slot 0 and 500 energy give the break contents to drop and energy to
		// keep.
		tile.func_70299_a(0, new ItemStack(Item.field_77702_n, 5, 0));
		tile.setEnergyStored(500);
		// Creative mode lasts only for the break; survival returns at once so the later break runs
		// as survival.
		Host.serverPlayer.field_71134_c.func_73076_a(EnumGameType.CREATIVE);
		Host.serverPlayer.field_71134_c.func_73084_b(0, 1, 4);
		Host.serverPlayer.field_71134_c.func_73076_a(EnumGameType.SURVIVAL);

		List<ItemStack> drops = drops(world);
		// Contents come first, then the machine stack, which keeps damage 1 and holds 500 energy
		// in its tag.
		assertEquals(2, drops.size());
		assertEquals(Item.field_77702_n.field_77779_bT, drops.get(0).field_77993_c);
		assertEquals(5, drops.get(0).field_77994_a);
		ItemStack machine = drops.get(1);
		assertEquals(1, machine.func_77960_j());
		assertEquals(500, machine.func_77978_p().func_74762_e(NBTKey.ENERGY_STORED.getKey()));

		Play.hold(Host.serverPlayer, machine);
		// Clicking the top of (0, 0, 6) places at (0, 1, 6) through ItemBlockMachine.placeBlockAt,
		// which restores the 500.
		machine.func_77973_b().func_77648_a(machine, Host.serverPlayer, world, 0, 0, 6, 1, 0.5F, 1F, 0.5F);
		assertEquals(500, ((TileMachine) world.func_72796_p(0, 1, 6)).getEnergyStored(), 0.001);

		// A survival break of the refilled but empty machine drops only the machine, still damage
		// 1, and leaves air.
		Play.hold(Host.serverPlayer, new ItemStack(ModItem.jackhammer));
		Host.serverPlayer.field_71134_c.func_73084_b(0, 1, 6);
		drops = drops(world);
		assertEquals(1, drops.size(), "a survival break drops the machine");
		assertEquals(ModBlock.machine.field_71990_ca, drops.get(0).field_77993_c);
		assertEquals(1, drops.get(0).func_77960_j());
		assertEquals(0, world.func_72798_a(0, 1, 6));
		// Empties the hand so later tests start holding nothing.
		Play.hold(Host.serverPlayer, null);
	}

	/** Takes the stacks of the item entities in the world away. */
	private static List<ItemStack> drops(World world) {
		List<ItemStack> drops = new ArrayList<ItemStack>();
		// Each live item entity's stack is taken and the entity set dead, so the next call sees
		// only newer drops.
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && !((EntityItem) o).field_70128_L) {
				drops.add(((EntityItem) o).func_92059_d());
				((EntityItem) o).func_70106_y();
			}
		return drops;
	}
}
