/*
 * Tests the powered armor on a server world and player that every test shares. Armor is put on
 * with wear, and the armor-active flag in the player's entity data is set either directly or by
 * the armor key. The world is then ticked so charge drains and module effects apply. reset runs
 * before each test and clears both players' armor, the held slot, the flag and any open screen, so
 * no test depends on another's leftovers. installModule uses the module screen as a player would:
 * set the flag, press the key, fill the slot, close the screen.
 */
package cynono.bcTools.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.launcher.Host;
import cynono.bcTools.Play;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.core.helper.ArmorHelper;
import cynono.bcTools.core.helper.ToolHelper;
import cynono.bcTools.inventory.ContainerArmor;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.lib.Ref;
import cynono.bcTools.util.StackUtil;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

/** Powered armor, the armor key and the modules. */
class ItemPoweredArmorTest {
	static World world;
	static EntityPlayerMP player;

	@BeforeAll
	static void load() {
		Play.load();
		world = Host.serverWorld;
		player = Host.serverPlayer;
	}

	@BeforeEach
	void reset() {
		// Both players are cleared because wear writes to each of them, and the client copy is
		// read back in activeArmorUsesChargeAndTheClientSeesIt.
		for (EntityPlayer p : new EntityPlayer[] {player, Host.clientPlayer}) {
			p.func_70095_a(false);
			// A new four-element array empties every armor slot in one step.
			p.field_71071_by.field_70460_b = new ItemStack[4];
			p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = null;
		}
		// Clears the armor-active flag so no charge is drawn between tests.
		player.getEntityData().func_74757_a(NBTKey.ARMOR_ACTIVE.getKey(), false);
		// A container other than the player's own means a screen was left open, as
		// sneakingArmorKeyOpensTheModuleScreen leaves it only if its asserts fail; it is closed
		// before the next test runs.
		if (player.field_71070_bA != player.field_71069_bz)
			player.func_71053_j();
	}

	/** Puts the piece on the server player and a copy on the client player, as the game syncs it. */
	static ItemStack wear(ItemPoweredArmor piece) {
		ItemStack stack = new ItemStack(piece);
		// The slot index is 3 minus the piece's field_77881_a; the helmet is read back from slot
		// 3, the same slot the second player's helmet is put in by hand.
		player.field_71071_by.field_70460_b[3 - piece.field_77881_a] = stack;
		// The client gets a copy, not the same stack, so the client assertion only passes if the
		// server's change is carried over.
		Host.clientPlayer.field_71071_by.field_70460_b[3 - piece.field_77881_a] = stack.func_77946_l();
		return stack;
	}

	/**
	 * Press and then release, so the key is never left held down for the next call or test.
	 */
	static void pressArmorKey() {
		Play.key(Ref.KEY_ARMOR, true);
		Play.key(Ref.KEY_ARMOR, false);
	}

	/** The module slots of the open armor screen, as container slot numbers. */
	static int firstModuleSlot(Container container) {
		// Returns the first slot whose inventory is the armor inventory, or -1 if the open
		// container has none; the slot after it is the next module slot.
		for (int i = 0; i < container.field_75151_b.size(); i++)
			if (container.func_75139_a(i).field_75224_c instanceof ContainerArmor.ArmorInventory)
				return i;
		return -1;
	}

	static void installModule(ItemStack module) {
		// With this flag set, the armor key opens the module screen instead of toggling the armor;
		// the flag is cleared again once the screen is closed.
		player.func_70095_a(true);
		pressArmorKey();
		// The screen is closed after the slot is filled, and the module is only looked for in the
		// helmet's NBT after that close.
		player.field_71070_bA.func_75141_a(firstModuleSlot(player.field_71070_bA), module);
		player.func_71053_j();
		player.func_70095_a(false);
	}

	@Test
	void activeArmorUsesChargeAndTheClientSeesIt() {
		ItemStack helmet = wear(ModItem.helmetT2);
		ItemStack boots = wear(ModItem.bootsT1);
		// Sets the flag directly instead of using the key, so only the drain itself is exercised.
		player.getEntityData().func_74757_a(NBTKey.ARMOR_ACTIVE.getKey(), true);
		// DAMAGE_FREQ ticks give one drain step: the T2 helmet loses 1 from its full charge, the
		// T1 boots keep all of theirs, and the client copy in slot 3 ends with damage 1.
		for (int i = 0; i < ArmorHelper.DAMAGE_FREQ; i++)
			world.tick();
		assertEquals(helmet.func_77958_k() - 1, ModItem.helmetT2.getEnergyStored(helmet));
		assertEquals(boots.func_77958_k(), ModItem.bootsT1.getEnergyStored(boots));
		assertEquals(1, Host.clientPlayer.field_71071_by.field_70460_b[3].func_77960_j());
	}

	/** Each player's armor draws its own charge. */
	@Test
	void twoPlayersArmorDrawsChargeForEach() {
		// A second server player joins the same world, so one tick loop serves both players.
		EntityPlayerMP second = new EntityPlayerMP(world, "Second");
		world.func_72838_d(second);
		ItemStack helmet = wear(ModItem.helmetT2), other = new ItemStack(ModItem.helmetT2);
		second.field_71071_by.field_70460_b[3] = other;
		player.getEntityData().func_74757_a(NBTKey.ARMOR_ACTIVE.getKey(), true);
		second.getEntityData().func_74757_a(NBTKey.ARMOR_ACTIVE.getKey(), true);
		// The finally removes the second player even if a tick throws, so later tests see only one
		// player.
		try {
			for (int i = 0; i < ArmorHelper.DAMAGE_FREQ; i++)
				world.tick();
		} finally {
			world.func_72900_e(second);
		}
		assertEquals(helmet.func_77958_k() - 1, ModItem.helmetT2.getEnergyStored(helmet));
		assertEquals(other.func_77958_k() - 1, ModItem.helmetT2.getEnergyStored(other));
	}

	@Test
	void armorKeyTogglesTheArmorAndReachesTheHeldItem() {
		ItemStack hammer = new ItemStack(ModItem.jackhammer);
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = hammer;
		pressArmorKey();
		assertTrue(ArmorHelper.getActive(player));
		// The same key press also switches the held jackhammer's break mode to SIMILAR_BLOCK.
		assertEquals(ToolHelper.BreakCondition.SIMILAR_BLOCK, ((ItemJackhammer) ModItem.jackhammer).getMode(hammer));
		pressArmorKey();
		assertFalse(ArmorHelper.getActive(player));
	}

	@Test
	void potionModuleGivesItsEffect() {
		wear(ModItem.helmetT2);
		// A potion stack with damage value 2 is installed as the module; one active tick later,
		// the player has the effect asserted below.
		installModule(new ItemStack(Item.field_77726_bs, 1, 2));
		player.getEntityData().func_74757_a(NBTKey.ARMOR_ACTIVE.getKey(), true);
		world.tick();
		assertTrue(player.func_82165_m(Potion.field_76424_c.field_76415_H));

		// a water bottle has no effect and does not wear
		ItemStack water = new ItemStack(Item.field_77726_bs, 1, 0);
		installModule(water);
		// The first time stored for this player in ArmorHelper.oldSystemTimes is set to 0 before
		// the second tick, so that tick is not measured against the time left by the first.
		ArmorHelper.oldSystemTimes.get(player.field_71092_bJ)[0] = 0;
		world.tick();
		assertEquals(0, ArmorHelper.ArmorModule.getRemainingDurability(water));
	}

	@Test
	void sneakingArmorKeyOpensTheModuleScreen() {
		ItemStack helmet = wear(ModItem.helmetT2);
		wear(ModItem.bootsT1);
		player.func_70095_a(true);
		pressArmorKey();
		Container screen = player.field_71070_bA;
		// Slots first and first + 1 belong to the armor inventory and first + 2 does not, so the
		// module slots come as two consecutive slots.
		int first = firstModuleSlot(screen);
		assertTrue(screen instanceof ContainerArmor);
		assertTrue(screen.func_75139_a(first + 1).field_75224_c instanceof ContainerArmor.ArmorInventory);
		assertFalse(screen.func_75139_a(first + 2).field_75224_c instanceof ContainerArmor.ArmorInventory);
		screen.func_75141_a(first, new ItemStack(Item.field_77726_bs, 1, 2));
		player.func_71053_j();
		// One module placed through the screen gives an inventory list of length 1 in the helmet's
		// NBT.
		assertEquals(1, StackUtil.getNbt(helmet).func_74761_m(NBTKey.INVENTORY.getKey()).func_74745_c());
	}
}
