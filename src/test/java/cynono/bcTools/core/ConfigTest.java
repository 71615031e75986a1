/*
 * Starts the mod on the server side with a config whose version.fileURL points at a local XML
 * file. It then checks how the config handler reads and writes BCTools.cfg and
 * MetalWeight.properties, how versions compare, and which message the version check produces.
 * writeVersions builds the XML with one official and one development name. check rewrites or
 * deletes that file, clears VersionHelper's stored message and newest version, and runs the check
 * again, so each call sees only the file it just wrote. The config tests give ConfigHandler.init a
 * temporary directory and leave target/config alone.
 */
package cynono.bcTools.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;
import cynono.bcTools.BCTools;
import cynono.bcTools.core.handler.ConfigHandler;
import cynono.bcTools.core.helper.VersionHelper;
import cynono.bcTools.core.proxy.CommonProxy;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.Ref;
import cynono.bcTools.lib.Version;
import cynono.bcTools.util.FileUtil;

/** The mod on the server side, and the rules of the config file and the version check. */
class ConfigTest {
	/**
	 * One file for load and for every check call; its file URI is what the config and
	 * ConfigHandler.versionFileURL point to.
	 */
	static final File VERSION_FILE = new File("target/config-version.xml");

	@BeforeAll
	static void load() throws IOException {
		new File("target/config").mkdirs();
		// The starting file names a-16 for both entries, a name that versionCompare reports as
		// CURRENT.
		writeVersions("bcTools-v1.4-a-16", "bcTools-v1.4-a-16");
		Files.write(new File("target/config/BCTools.cfg").toPath(), ("version.fileURL=" + VERSION_FILE.toURI()).getBytes(StandardCharsets.UTF_8));
		// Starting on Side.SERVER is why BCTools.proxy is the common proxy in
		// modLoadsOnTheServerSide.
		Launcher.load(Side.SERVER);
	}

	static void writeVersions(String official, String development) throws IOException {
		// Both names sit under a minecraft element with version 1.6.4, and each entry also carries
		// a link attribute.
		Files.write(VERSION_FILE.toPath(), ("<versions><minecraft version=\"1.6.4\"><official name=\"" + official + "\" link=\"o\"/>"
				+ "<development name=\"" + development + "\" link=\"d\"/></minecraft></versions>").getBytes(StandardCharsets.UTF_8));
	}

	/** What the version check finds in the version file with these versions (null: no file). */
	static String check(String official, String development) throws IOException {
		if (official == null)
			VERSION_FILE.delete();
		else
			writeVersions(official, development);
		// the config tests may have set the default address: the check must stay on this machine
		ConfigHandler.versionFileURL = VERSION_FILE.toURI().toString();
		// Both fields are cleared so a message from an earlier call cannot reach the return value;
		// a missing file is expected to leave the message null.
		VersionHelper.VERSION_MESSAGE = null;
		VersionHelper.NEWEST_VERSION = null;
		VersionHelper.setVersionInformation();
		return VersionHelper.VERSION_MESSAGE;
	}

	@Test
	void modLoadsOnTheServerSide() {
		assertInstanceOf(CommonProxy.class, BCTools.proxy);
		// No block ids are set in the config written by load, so the engine has id 4051.
		assertEquals(4051, ModBlock.engine.field_71990_ca);
		assertEquals("Planner", LangKey.TILE_PLANNER.localize());
	}

	@Test
	void absentConfigIsWrittenWithDefaultsAndTheMetalWeightsCopied(@TempDir File dir) {
		// With an empty temporary directory, init writes both files: BCTools.cfg with defaults
		// such as block.machine 4050 and the version URL, and MetalWeight.properties equal to
		// /assets/bctools/library/MetalWeight.properties.
		ConfigHandler.init(new FMLPreInitializationEvent(dir, "BCTools"));
		Properties written = FileUtil.fileToProperty(new File(dir, "BCTools.cfg").getPath(), false);
		assertEquals("4050", written.getProperty("block.machine"));
		assertEquals(VersionHelper.VERSION_FILE_URL, written.getProperty("version.fileURL"));
		assertEquals(FileUtil.fileToProperty("/assets/bctools/library/MetalWeight.properties", true),
				FileUtil.fileToProperty(new File(dir, "MetalWeight.properties").getPath(), false));
	}

	@Test
	void presentConfigAndMetalWeightsAreReadAndMissingSettingsWritten(@TempDir File dir) throws IOException {
		// Only block.machine and armor.damageFrequency are set: the run must keep 1234 and 7, fill
		// in block.engine with its default 4051 and write it back, and leave the one-line metal
		// weights as they are.
		Files.write(new File(dir, "BCTools.cfg").toPath(), "block.machine=1234\narmor.damageFrequency=7\n".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(dir, "MetalWeight.properties").toPath(), "I@265_0=1\n".getBytes(StandardCharsets.UTF_8));
		ConfigHandler.init(new FMLPreInitializationEvent(dir, "BCTools"));
		assertEquals(1234, IDs.BLOCK_MACHINE);
		assertEquals(7, ConfigHandler.armorDamageFrequency);
		assertEquals(4051, IDs.BLOCK_ENGINE);
		assertEquals(1, FileUtil.fileToProperty(ConfigHandler.metalWeightDest.getPath(), false).size());
		Properties written = FileUtil.fileToProperty(new File(dir, "BCTools.cfg").getPath(), false);
		assertEquals("1234", written.getProperty("block.machine"));
		assertEquals("4051", written.getProperty("block.engine"));
	}

	@Test
	void versionCompare() {
		// Against the current version, a later letter (b) or build (17) is OUTDATED, while the
		// same name or an older one (1.3-a-15) is CURRENT.
		assertEquals(Version.VersionState.OUTDATED, Ref.CUR_VERSION.getState(Version.getVersionFromFile("bcTools-v1.4-b-16")));
		assertEquals(Version.VersionState.OUTDATED, Ref.CUR_VERSION.getState(Version.getVersionFromFile("bcTools-v1.4-a-17")));
		assertEquals(Version.VersionState.CURRENT, Ref.CUR_VERSION.getState(Version.getVersionFromFile("bcTools-v1.4-a-16")));
		assertEquals(Version.VersionState.CURRENT, Ref.CUR_VERSION.getState(Version.getVersionFromFile("bcTools-v1.3-a-15")));
	}

	@Test
	void equalOrOlderVersionsOrNoFileGiveNoMessage() throws IOException {
		// An official name equal to the current one with an older development build gives no
		// message, and so does a missing file.
		assertNull(check("bcTools-v1.4-a-16", "bcTools-v1.3-a-15"));
		assertNull(check(null, null));
	}

	@Test
	void newerDevelopmentVersionOnlyWhenAskedAndOfficialWins() throws IOException {
		// A newer development build is reported only with informVersionDev on; when the official
		// build is newer too, 18 over 17, the official message wins.
		assertNull(check("bcTools-v1.4-a-16", "bcTools-v1.4-a-17"));
		ConfigHandler.informVersionDev = true;
		try {
			assertTrue(check("bcTools-v1.4-a-16", "bcTools-v1.4-a-17").startsWith("There's a new development version available (bcTools-v1.4-a-17)"));
			assertTrue(check("bcTools-v1.4-a-18", "bcTools-v1.4-a-17").startsWith("There's a new official version available (bcTools-v1.4-a-18)"));
		} finally {
			// The flag is static, so it goes back to false even when an assertion fails, and later
			// checks see it off.
			ConfigHandler.informVersionDev = false;
		}
	}
}
