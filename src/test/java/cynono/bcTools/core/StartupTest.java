/*
 * Starts the mod on the client side once through Play.load(), after preparing the config directory
 * and a local version file. The tests then read the state the start left in the mod's static
 * fields and in the registries it fills. Only versionNoticeGoesToChatOnce advances ticks, and its
 * counts expect the chat to be empty when it starts.
 */
package cynono.bcTools.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.launcher.Host;
import cynono.bcTools.BCTools;
import cynono.bcTools.Play;
import cynono.bcTools.core.handler.ConfigHandler;
import cynono.bcTools.core.handler.LanguageHandler;
import cynono.bcTools.core.handler.RecipeHandler;
import cynono.bcTools.core.helper.KeyBindingHelper;
import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.core.helper.RecipeHelper;
import cynono.bcTools.core.helper.VersionHelper;
import cynono.bcTools.core.proxy.ClientProxy;
import cynono.bcTools.lib.ExtStrings;
import cynono.bcTools.lib.ExtraIcons;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.network.BCTPacketHandler;
import cynono.bcTools.tileentity.TileChargerT1;
import cynono.bcTools.tileentity.TileMetalManipulator;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.oredict.OreDictionary;

/** The mod's start on the client side, as the launcher runs it: registries, config, texts, loot, version notice. */
class StartupTest {
	@BeforeAll
	static void load() throws IOException {
		// the armor key is set in the config; the version check reads a local file with a newer official version; the metal weights are copied anew
		File dir = new File("target/config");
		dir.mkdirs();
		File version = new File("target/startup-version.xml");
		// The file names an official a-17 and a development a-18, both newer than the current
		// a-16, so the check produces the official message.
		Files.write(version.toPath(), ("<versions><minecraft version=\"1.6.4\"><official name=\"bcTools-v1.4-a-17\" link=\"http://localhost/o\"/>"
				+ "<development name=\"bcTools-v1.4-a-18\" link=\"http://localhost/d\"/></minecraft></versions>").getBytes(StandardCharsets.UTF_8));
		// key.armor=34 becomes the key code of the first key binding, checked in
		// configSetsIdsFlagsAndKeyBindings.
		Files.write(new File(dir, "BCTools.cfg").toPath(), ("version.fileURL=" + version.toURI() + "\nkey.armor=34").getBytes(StandardCharsets.UTF_8));
		new File(dir, "MetalWeight.properties").delete();
		Play.load();
	}

	@Test
	void modLoadsWithClientProxyAndChannel() {
		assertNotNull(BCTools.instance);
		assertInstanceOf(ClientProxy.class, BCTools.proxy);
		// The packet handler is looked up by the channel name BCTools.
		assertInstanceOf(BCTPacketHandler.class, NetworkRegistry.instance().packetHandlers.get("BCTools"));
	}

	@Test
	void configSetsIdsFlagsAndKeyBindings() {
		assertEquals(4050, ModBlock.machine.field_71990_ca);
		// The config sets no ids, so the machine keeps the default 4050, and the special item's
		// field_77779_bT is the configured id plus 256.
		assertEquals(IDs.ITEM_SPECIALITEM + 256, ModItem.specialItem.field_77779_bT);
		assertTrue(ConfigHandler.hdTextures);
		assertEquals(4, ConfigHandler.armorDamageFrequency);
		assertEquals("BCTools Armor Activation", KeyBindingHelper.listKeyBinds.get(0).field_74515_c);
		assertEquals(34, KeyBindingHelper.listKeyBinds.get(0).field_74512_d);
		// The second key binding is not set in the config and keeps code 219.
		assertEquals(219, KeyBindingHelper.listKeyBinds.get(1).field_74512_d);
	}

	@Test
	void metalWeightsGiveConversionRecipes() {
		assertTrue(new File("target/config/MetalWeight.properties").exists());
		// iron 1, gold 2 and the powered ingot (ingotEnergized) 3: every pair gives two recipes
		assertEquals(3, TileMetalManipulator.weights.size());
		// Three metals make 3 pairs, each converting both ways: 6 recipes.
		assertEquals(6, RecipeHelper.metalManipulatorRecipes.size());
		// the metal list shows each metal with its weight as stack size
		int weights = 0;
		// The weights 1, 2 and 3 add up to 6 when read as the stack sizes of the first three
		// metalInv slots.
		for (int i = 0; i < 3; i++)
			weights += TileMetalManipulator.metalInv.func_70301_a(i).field_77994_a;
		assertEquals(6, weights);
	}

	@Test
	void blocksItemsTilesAndEntitiesAreRegistered() {
		assertTrue(GameRegistry.blocks.keySet().containsAll(Arrays.asList("machine", "kineticEngine", "planner")));
		assertTrue(GameRegistry.items.containsKey("specialItem"));
		assertEquals(4, EntityRegistry.registrations.size());
		// Index 3, the fourth registration, has an update frequency of 1.
		assertEquals(1, EntityRegistry.registrations.get(3).updateFrequency);
		// a placed charger is saved and loaded by its registered name
		Host.serverWorld.func_72832_d(0, 64, 0, ModBlock.machine.field_71990_ca, 0, 3);
		NBTTagCompound tag = new NBTTagCompound();
		Host.serverWorld.func_72796_p(0, 64, 0).func_70310_b(tag);
		// func_70317_c builds a new tile from the tag alone, so getting a TileChargerT1 back shows
		// that the name written into the tag maps to that class.
		assertInstanceOf(TileChargerT1.class, TileEntity.func_70317_c(tag));
	}

	@Test
	void oreDictionaryHoldsTheModsStacks() {
		// Only the first entry under each ore name is checked.
		ItemStack gear = OreDictionary.getOres("gearElectrum").get(0);
		assertEquals(ModItem.gearItem, gear.func_77973_b());
		assertEquals(0, gear.func_77960_j());
		assertEquals(1, OreDictionary.getOres("alloyPlateEnergizedHardened").get(0).func_77960_j());
	}

	@Test
	void everyChestGetsRustyNailsAndWaterwheels() {
		for (String category : ChestGenHooks.getCategories()) {
			List<WeightedRandomChestContent> loot = ChestGenHooks.getItems(category);
			// In every category the rusty nails come first (compared by damage only, with 9 for
			// both field_76296_e and field_76292_a) and the waterwheel comes third.
			WeightedRandomChestContent nails = loot.get(0);
			assertEquals(RecipeHandler.nailRusty.func_77960_j(), nails.field_76297_b.func_77960_j());
			assertEquals(9, nails.field_76296_e);
			assertEquals(9, nails.field_76292_a);
			assertEquals(ModItem.waterwheelItem, loot.get(2).field_76297_b.func_77973_b());
		}
	}

	@Test
	void langKeysItemNamesAndUnlocalizedStrings() {
		assertEquals("Chainsaw", LangKey.ITEM_CHAINSAW.localize());
		assertEquals("Powered Ingot", ModItem.ingotItem.func_77628_j(new ItemStack(ModItem.ingotItem, 1, 0)));
		// Damage 5 of specialItem is named Potato Gun, so the special item's name depends on the
		// stack's damage.
		assertEquals("Potato Gun", ModItem.specialItem.func_77628_j(new ItemStack(ModItem.specialItem, 1, 5)));
		assertNotNull(ExtStrings.GUI_METALMANIPULATOR_HELP_OUTPUT.value());
		// a key without a translation comes back as it is
		assertEquals("no.such.key", LanguageHandler.get("no.such.key"));
	}

	@Test
	void postInitLogsTheSummary() {
		// The summary counts 3 blocks and 4 entities, matching the registrations above, and the
		// log also holds the version message.
		assertTrue(Play.log.contains("Added 3 Blocks"));
		assertTrue(Play.log.contains("Added 4 Entities"));
		assertTrue(Play.log.contains(VersionHelper.VERSION_MESSAGE));
	}

	@Test
	void newerOfficialVersionGivesTheMessage() {
		// The message joins the official name from the file with that entry's link.
		assertEquals("There's a new official version available (bcTools-v1.4-a-17). Consider Updating here: http://localhost/o",
				VersionHelper.VERSION_MESSAGE);
		// BUILD is kept as a string, 17 from the name a-17.
		assertEquals("17", VersionHelper.NEWEST_VERSION.BUILD);
	}

	@Test
	void versionNoticeGoesToChatOnce() {
		// chatLines is read once, and the same list is expected to grow as messages arrive.
		List<String> chat = Minecraft.func_71410_x().field_71456_v.func_73827_b().chatLines;
		// the first notice waits 100 ticks, then none follows
		Play.tick(99);
		assertEquals(0, chat.size());
		Play.tick(1);
		// The 100th tick brings the single message, prefixed with LogHelper.getPrefix(); 200 more
		// ticks add nothing.
		assertEquals(1, chat.size());
		assertEquals(LogHelper.getPrefix() + VersionHelper.VERSION_MESSAGE, chat.get(0));
		Play.tick(200);
		assertEquals(1, chat.size());
	}

	@Test
	void creativeTabShowsTheToolPackAndTheModsItems() {
		assertEquals("BCTools", BCTools.creativeTabBCT.func_78024_c());
		assertEquals(ModItem.specialItem, BCTools.creativeTabBCT.getIconItemStack().func_77973_b());
		List<ItemStack> shown = new ArrayList<ItemStack>();
		BCTools.creativeTabBCT.func_78018_a(shown);
		assertTrue(shown.stream().anyMatch(s -> s.func_77973_b() == ModItem.ammoItem));
		// The planner appears in the tab as a stack whose field_77993_c is the planner block's id.
		assertTrue(shown.stream().anyMatch(s -> s.field_77993_c == ModBlock.planner.field_71990_ca));
	}

	@Test
	void theFourSoundsAreAdded() {
		// The names are compared as an ordered list, so adding the sounds in another order fails.
		assertEquals(Arrays.asList("bctools:empOrbActivate.ogg", "bctools:spawnerWrenchAbsorb.ogg", "bctools:gunPneumaticShot.ogg",
				"bctools:gunPotatoShot.ogg"), Minecraft.func_71410_x().field_71416_A.sounds);
	}

	@Test
	void itemSheetStitchRegistersTheTriggerIcon() {
		// The icon is set during the item sheet's stitch at startup and carries the name
		// bctools:triggers/battery_full.
		assertEquals("bctools:triggers/battery_full", ExtraIcons.BATTERY_FULL.icon.func_94215_i());
	}
}
