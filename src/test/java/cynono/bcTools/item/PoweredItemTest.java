/*
 * Tests the powered tools, the batpack and the component items on the shared server world. Most
 * tests hold a fresh stack, break or click a block, and compare the stored energy with the full
 * amount minus PoweredItem.USE_ENERGY. Energy is read through ChargeUtil.getCharger, so items of
 * this mod and items adapted through the API are read the same way. A stack's damage counts spent
 * charge: a chainsaw with damage 1001 out of 1201 shows 200, and damage equal to the maximum means
 * empty.
 */
package cynono.bcTools.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import cpw.mods.fml.launcher.Host;
import cynono.bcTools.Play;
import cynono.bcTools.api.API;
import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.api.IDescripted;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.item.itemtile.ItemTileToolPack;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.tileentity.TileMachine;
import cynono.bcTools.util.ChargeUtil;
import cynono.bcTools.util.StringUtil;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

/** The powered tools, the batpack and the component items. */
class PoweredItemTest {
	static World world;
	static EntityPlayerMP player;

	@BeforeAll
	static void load() {
		Play.load();
		world = Host.serverWorld;
		player = Host.serverPlayer;
	}

	/**
	 * Damage equal to func_77612_l leaves zero stored energy, as emptyToolsDoNothing checks.
	 */
	static ItemStack empty(Item item) {
		return new ItemStack(item, 1, item.func_77612_l());
	}

	static int energy(ItemStack stack) {
		return ChargeUtil.getCharger(stack).getEnergyStored(stack);
	}

	/**
	 * Builds the tooltip as the client player would see it, with the last flag false.
	 */
	static List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<String>();
		stack.func_77973_b().func_77624_a(stack, Host.clientPlayer, lines, false);
		return lines;
	}

	/**
	 * Fills a rectangle of width by height in the x-y plane at one z, starting at (x0, y0).
	 */
	static void fill(int x0, int y0, int z, int width, int height, Block block) {
		for (int x = x0; x < x0 + width; x++)
			for (int y = y0; y < y0 + height; y++)
				world.func_94575_c(x, y, z, block.field_71990_ca);
	}

	@Test
	void tooltipShowsStoredEnergy() {
		// Damage 1001 on a chainsaw of maximum 1201 leaves 200 stored, shown on the first of
		// exactly two lines.
		List<String> lines = tooltip(new ItemStack(ModItem.chainsaw, 1, 1001));
		assertTrue(lines.get(0).contains("200/1201"), lines.get(0));
		assertEquals(2, lines.size());
	}

	@Test
	void shiftShowsDescription() {
		// Shift is released in the finally so the keyboard state does not leak into other tests.
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		try {
			List<String> lines = tooltip(new ItemStack(ModItem.chainsaw));
			// Lines from index 2 on hold the wrapped description; joined with spaces, they give
			// back the localized text.
			assertEquals(LangKey.DESCRIPTION_CHAINSAW.localize(), String.join(" ", lines.subList(2, lines.size())));
			assertTrue(IDescripted.isShiftDown());
			// a word longer than a line, after the first line break
			assertEquals(Arrays.asList("ab", "cdefgh", "i"), StringUtil.clampStringLength("ab cdefgh i", 4));
		} finally {
			Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		}
	}

	@Test
	void jackhammersMineAnAreaForOneUse() {
		// Facing is zeroed so the mined area lines up with the 3x3 wall in the x-y plane checked
		// below.
		player.field_70177_z = 0;
		player.field_70125_A = 0;
		fill(-1, 10, 0, 3, 3, Block.field_71981_t);
		ItemStack t2 = Play.hold(player, new ItemStack(ModItem.jackhammerT2));
		// Breaking the centre of the 3x3 stone wall at z = 0 with the T2 jackhammer clears all
		// nine blocks for a single USE_ENERGY out of its 2001.
		player.field_71134_c.func_73084_b(0, 11, 0);
		for (int x = -1; x <= 1; x++)
			for (int y = 10; y <= 12; y++)
				assertEquals(0, world.func_72798_a(x, y, 0));
		assertEquals(2001 - PoweredItem.USE_ENERGY, energy(t2));

		fill(-1, 10, 0, 3, 3, Block.field_71981_t);
		Play.hold(player, new ItemStack(ModItem.jackhammer));
		// The T1 jackhammer on the same wall clears the centre column, from y 10 to 12 at x = 0,
		// but leaves (1, 11, 0) in place.
		player.field_71134_c.func_73084_b(0, 11, 0);
		assertEquals(0, world.func_72798_a(0, 10, 0));
		assertEquals(0, world.func_72798_a(0, 12, 0));
		assertEquals(Block.field_71981_t.field_71990_ca, world.func_72798_a(1, 11, 0));
	}

	@Test
	void jackhammerBreaksAMachineNormallySoItsContentsDrop() {
		((TileMachine) Play.place(world, ModBlock.machine, 0, 40, 10, 0)).func_70299_a(0, new ItemStack(ModItem.specialItem, 1, 1));
		// The machine placed above holds a special item in slot 0; breaking it with the jackhammer
		// must drop that item as an item entity.
		Play.hold(player, new ItemStack(ModItem.jackhammer));
		player.field_71134_c.func_73084_b(40, 10, 0);
		assertEquals(0, world.func_72798_a(40, 10, 0));
		assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == ModItem.specialItem));
	}

	@Test
	void chainsawCutsWoodFast() {
		world.func_94575_c(5, 10, 0, Block.field_71988_x.field_71990_ca);
		ItemStack saw = Play.hold(player, new ItemStack(ModItem.chainsaw));
		// Against wood, the chainsaw's dig speed is 11; one break costs one USE_ENERGY out of
		// 1201.
		assertEquals(11.0F, saw.func_77973_b().func_77638_a(saw, Block.field_71988_x));
		player.field_71134_c.func_73084_b(5, 10, 0);
		assertEquals(0, world.func_72798_a(5, 10, 0));
		assertEquals(1201 - PoweredItem.USE_ENERGY, energy(saw));
	}

	@Test
	void poweredHoeTills3x3() {
		for (int x = 9; x <= 11; x++)
			for (int z = -1; z <= 1; z++)
				world.func_94575_c(x, 20, z, Block.field_71980_u.field_71990_ca);
		ItemStack hoe = Play.hold(player, new ItemStack(ModItem.poweredHoe));
		// Clicking the top face (side 1) of the centre grass block tills all nine blocks from x 9
		// to 11 and z -1 to 1, for one use of energy out of 250.
		assertTrue(hoe.func_77943_a(player, world, 10, 20, 0, 1, 0.5F, 1.0F, 0.5F));
		for (int x = 9; x <= 11; x++)
			for (int z = -1; z <= 1; z++)
				assertEquals(Block.field_72050_aA.field_71990_ca, world.func_72798_a(x, 20, z));
		assertEquals(250 - PoweredItem.USE_ENERGY, energy(hoe));
	}

	@Test
	void igniterSetsFireOnTheClickedFace() {
		world.func_94575_c(15, 20, 0, Block.field_71981_t.field_71990_ca);
		ItemStack igniter = Play.hold(player, new ItemStack(ModItem.igniter));
		// Side 1 is the top face, so the fire appears one block up at y = 21.
		assertTrue(igniter.func_77943_a(player, world, 15, 20, 0, 1, 0.5F, 1.0F, 0.5F));
		assertEquals(Block.field_72067_ar.field_71990_ca, world.func_72798_a(15, 21, 0));
		assertEquals(250 - PoweredItem.USE_ENERGY, energy(igniter));
	}

	@Test
	void poweredShearsCutWebs() {
		world.func_94575_c(20, 20, 0, Block.field_71955_W.field_71990_ca);
		ItemStack shears = Play.hold(player, new ItemStack(ModItem.poweredShears));
		assertEquals(15.0F, shears.func_77973_b().func_77638_a(shears, Block.field_71955_W));
		player.field_71134_c.func_73084_b(20, 20, 0);
		assertEquals(0, world.func_72798_a(20, 20, 0));
		assertEquals(1201 - PoweredItem.USE_ENERGY, energy(shears));
	}

	@Test
	void batpackChargesTheHeldItem() {
		ItemStack hammer = Play.hold(player, empty(ModItem.jackhammer));
		ItemStack pack = new ItemStack(ModItem.batpack);
		// The batpack sits in hotbar slot 8 for one tick, which moves 25 from its 8001 into the
		// empty jackhammer; the finally clears the slot again.
		player.field_71071_by.field_70462_a[8] = pack;
		try {
			world.tick();
		} finally {
			player.field_71071_by.field_70462_a[8] = null;
		}
		assertEquals(25, energy(hammer));
		assertEquals(8001 - 25, energy(pack));
	}

	@Test
	void componentItemsHaveSubItemsAndOreNames() {
		assertEquals("item.motorItem.motorComplex", new ItemStack(ModItem.motorItem, 1, 2).func_77977_a());
		List<ItemStack> motors = new ArrayList<ItemStack>();
		ModItem.motorItem.func_77633_a(ModItem.motorItem.field_77779_bT, null, motors);
		assertEquals(3, motors.size());
		// The first ore registered under gearEnergized is the gear item with damage 1.
		ItemStack gear = OreDictionary.getOres("gearEnergized").get(0);
		assertEquals(ModItem.gearItem, gear.func_77973_b());
		assertEquals(1, gear.func_77960_j());
	}

	/** An item of another mod, charged through an adapter registered with the API. */
	static class ForeignCell extends Item {
		ForeignCell() {
			super(3000);
		}
	}

	/** The tool pack moves energy from the batpack (an IBctChargeable) into an item adapted through the API. */
	@Test
	void toolPackChargesAnItemMadeChargeableThroughTheApi() {
		// A one-element array, so the anonymous adapter can change the count it reports.
		final int[] stored = {0};
		// The adapter reports a maximum of 100, always asks for charge, and adds any amount passed
		// in.
		API.registerChargeableClass(ForeignCell.class, new IBctChargeable() {
			public int getMaxEnergyStored(ItemStack item) { return 100; }
			public int getEnergyStored(ItemStack item) { return stored[0]; }
			public boolean shouldCharge(ItemStack item) { return true; }
			public void charge(ItemStack item, int amount) { stored[0] += amount; }
		});
		Play.hold(player, new ItemStack(ModItem.specialItem, 1, 0));
		ItemTileToolPack.ToolPackInventory inv = ItemTileToolPack.getInv(player.func_71045_bC(), player);
		ItemStack pack = new ItemStack(ModItem.batpack);
		inv.func_70299_a(0, pack);
		inv.func_70299_a(1, new ItemStack(new ForeignCell()));
		// One charge call moves CHARGE_AMOUNT from the batpack in slot 0 into the adapted item in
		// slot 1, and the batpack's 8001 drops by the same amount.
		inv.charge();
		assertEquals(ItemTileToolPack.ToolPackInventory.CHARGE_AMOUNT, stored[0]);
		assertEquals(8001 - ItemTileToolPack.ToolPackInventory.CHARGE_AMOUNT, energy(pack));
	}

	@Test
	void emptyToolsDoNothing() {
		world.func_94575_c(25, 20, 0, Block.field_71981_t.field_71990_ca);
		world.func_94575_c(25, 21, 0, Block.field_71981_t.field_71990_ca);
		ItemStack hammer = Play.hold(player, empty(ModItem.jackhammer));
		// An empty jackhammer digs stone at speed 1 and breaks no area: the block above at y = 21
		// stays, and its energy stays 0.
		assertEquals(1.0F, hammer.func_77973_b().func_77638_a(hammer, Block.field_71981_t));
		player.field_71134_c.func_73084_b(25, 20, 0);
		assertEquals(Block.field_71981_t.field_71990_ca, world.func_72798_a(25, 21, 0));
		assertEquals(0, energy(hammer));

		world.func_94575_c(25, 22, 5, Block.field_71980_u.field_71990_ca);
		// An empty hoe and an empty igniter return false from the use call and change no block.
		assertTrue(!Play.hold(player, empty(ModItem.poweredHoe)).func_77943_a(player, world, 25, 22, 5, 1, 0.5F, 1.0F, 0.5F));
		assertEquals(Block.field_71980_u.field_71990_ca, world.func_72798_a(25, 22, 5));
		assertTrue(!Play.hold(player, empty(ModItem.igniter)).func_77943_a(player, world, 25, 22, 5, 1, 0.5F, 1.0F, 0.5F));
		assertEquals(0, world.func_72798_a(25, 23, 5));
	}

	@Test
	void chargeNeverPassesTheMaximum() {
		for (Item item : new Item[] {ModItem.jackhammer, ModItem.helmetT2}) {
			// Damage 10 starts each stack just below full; a huge positive charge clamps at the
			// maximum and a huge negative one at 0.
			ItemStack stack = new ItemStack(item, 1, 10);
			ChargeUtil.getCharger(stack).charge(stack, 1000000);
			assertEquals(item.func_77612_l(), energy(stack));
			ChargeUtil.getCharger(stack).charge(stack, -1000000);
			assertEquals(0, energy(stack));
		}
		// Charging the gun to its maximum leaves its damage at 1, the value that selects the gun.
		ItemStack gun = new ItemStack(ModItem.specialItem, 1, 1);
		ChargeUtil.getCharger(gun).charge(gun, 1000000);
		assertEquals(ChargeUtil.getMaxStored(gun), energy(gun));
		assertEquals(1, gun.func_77960_j());
	}
}
