/*
 * Each getter looks up its key in the shared config table and, when the key is missing, writes the
 * default into that table before parsing, so after all reads the table holds every setting init
 * asks for. init compares the table's size before and after the reads to tell whether any default
 * was added, and only then calls save to rewrite the file. The getters and save depend on config
 * being set by init, so they work only during or after init. The metal weight table is placed
 * beside the config file and copied from the jar only when it is not there yet.
 */
package cynono.bcTools.core.handler;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import cynono.bcTools.BCTools;
import cynono.bcTools.core.helper.VersionHelper;
import cynono.bcTools.lib.DefaultProps.DefaultBlockIDs;
import cynono.bcTools.lib.DefaultProps.DefaultBools;
import cynono.bcTools.lib.DefaultProps.DefaultItemIDs;
import cynono.bcTools.lib.DefaultProps.DefaultNumbers;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.lib.Ref;
import cynono.bcTools.lib.Strings;
import cynono.bcTools.util.FileUtil;

/**
 * Reads the mod's settings from the suggested config file (a plain properties file), which is
 * written back with the defaults when it lacks a setting or does not exist. Runs first in
 * PreInit: the IDs, the flags read at class load (Textures, BCTmaterial, ArmorHelper,
 * ItemTileEmpOrb) and the key bindings must be set before anything else.
 */
public class ConfigHandler
{
	/**
	 * Every setting below keeps the Java default (false or 0) until init assigns it.
	 */
	public static boolean	hdTextures;
	public static boolean	fancyRendering;
	public static int		toolEnchantability;
	public static boolean	hardKineticEngineRecipe;
	public static boolean	enableSpawnerWrench;
	public static boolean	enableEMPOrb;
	public static int		heatPressCoalRecipeEnergy;
	public static int		heatPressDiamondRecipeEnergy;
	public static boolean	replacePipeRecipes;
	public static boolean	useHardenedPlates;
	public static int		armorDamageFrequency;
	public static boolean	armorPotionDamage;
	public static int		empOrbMaxEnergy;
	public static boolean	informVersionDev;
	public static boolean	informVersionOfficial;
	/**
	 * Address of the version file VersionHelper reads.
	 */
	public static String	versionFileURL;
	/**
	 * The metal weight table in the config directory, copied from the jar when absent.
	 */
	public static File		metalWeightDest;
	
	/**
	 * Null until init runs; after init it also holds the defaults added for missing keys, and this
	 * whole table is what save writes.
	 */
	private static Properties	config;
	
	public static void init(FMLPreInitializationEvent event)
	{
		File file = event.getSuggestedConfigurationFile();
		// With no file the table starts empty, so every read below falls back to its default and
		// adds it.
		config = file.exists() ? FileUtil.fileToProperty(file.getPath(), false) : new Properties();
		// Any default added by a read raises config.size() above this count. For example, a file
		// that holds all but two of the keys read below ends two entries higher, so it is
		// rewritten; keys in the file that are never read stay in the table and are written back
		// too.
		int read = config.size();
		
		IDs.BLOCK_MACHINE = getInt("block.machine", DefaultBlockIDs.MACHINE.id);
		IDs.BLOCK_ENGINE = getInt("block.engine", DefaultBlockIDs.ENGINE.id);
		IDs.BLOCK_PLANNER = getInt("block.planner", DefaultBlockIDs.PLANNER.id);
		
		IDs.ITEM_INGOT = getInt("item.ingot", DefaultItemIDs.INGOT.id);
		IDs.ITEM_PLATE = getInt("item.plate", DefaultItemIDs.PLATE.id);
		IDs.ITEM_MOTOR = getInt("item.motor", DefaultItemIDs.MOTOR.id);
		IDs.ITEM_AIR_CELL = getInt("item.airCell", DefaultItemIDs.AIR_CELL.id);
		IDs.ITEM_INDUCTOR = getInt("item.inductor", DefaultItemIDs.INDUCTOR.id);
		IDs.ITEM_SPRING = getInt("item.spring", DefaultItemIDs.SPRING.id);
		IDs.ITEM_SYRINGE = getInt("item.syringe", DefaultItemIDs.SYRINGE.id);
		IDs.ITEM_ARMOR_MODULE = getInt("item.armorModule", DefaultItemIDs.ARMOR_MODULE.id);
		IDs.ITEM_SPECIALITEM = getInt("item.specialItem", DefaultItemIDs.SPECIAL_ITEM.id);
		IDs.ITEM_WATERWHEEL = getInt("item.waterwheel", DefaultItemIDs.WATERWHEEL.id);
		IDs.ITEM_AMMO = getInt("item.ammo", DefaultItemIDs.AMMO.id);
		IDs.ITEM_FORM = getInt("item.form", DefaultItemIDs.FORM.id);
		IDs.ITEM_GEAR = getInt("item.gear", DefaultItemIDs.GEAR.id);
		IDs.ITEM_JACKHAMMER = getInt("item.jackhammer", DefaultItemIDs.JACKHAMMER.id);
		IDs.ITEM_JACKHAMMER_T2 = getInt("item.jackhammerT2", DefaultItemIDs.JACKHAMMER_T2.id);
		IDs.ITEM_CHAINSAW = getInt("item.chainsaw", DefaultItemIDs.CHAINSAW.id);
		IDs.ITEM_POWERED_HOE = getInt("item.poweredHoe", DefaultItemIDs.HOE.id);
		IDs.ITEM_IGNITER = getInt("item.igniter", DefaultItemIDs.IGNITER.id);
		IDs.ITEM_POWERED_SHEARS = getInt("item.poweredShears", DefaultItemIDs.SHEARS.id);
		IDs.ITEM_HELMET_T3 = getInt("item.helmetT3", DefaultItemIDs.HELMET_T3.id);
		IDs.ITEM_PLATE_T3 = getInt("item.plateT3", DefaultItemIDs.PLATE_T3.id);
		IDs.ITEM_LEGS_T3 = getInt("item.legsT3", DefaultItemIDs.LEGS_T3.id);
		IDs.ITEM_BOOTS_T3 = getInt("item.bootsT3", DefaultItemIDs.BOOTS_T3.id);
		IDs.ITEM_HELMET_T2 = getInt("item.helmetT2", DefaultItemIDs.HELMET_T2.id);
		IDs.ITEM_PLATE_T2 = getInt("item.plateT2", DefaultItemIDs.PLATE_T2.id);
		IDs.ITEM_LEGS_T2 = getInt("item.legsT2", DefaultItemIDs.LEGS_T2.id);
		IDs.ITEM_BOOTS_T2 = getInt("item.bootsT2", DefaultItemIDs.BOOTS_T2.id);
		IDs.ITEM_HELMET_T1 = getInt("item.helmetT1", DefaultItemIDs.HELMET_T1.id);
		IDs.ITEM_PLATE_T1 = getInt("item.plateT1", DefaultItemIDs.PLATE_T1.id);
		IDs.ITEM_LEGS_T1 = getInt("item.legsT1", DefaultItemIDs.LEGS_T1.id);
		IDs.ITEM_BOOTS_T1 = getInt("item.bootsT1", DefaultItemIDs.BOOTS_T1.id);
		IDs.ITEM_BATPACK = getInt("item.batpack", DefaultItemIDs.BATPACK.id);
		
		hdTextures = getBoolean("general.hdTextures", DefaultBools.HD_TEXTURES.value);
		fancyRendering = getBoolean("general.fancyRendering", DefaultBools.FANCY_RENDERING.value);
		toolEnchantability = getInt("general.toolEnchantability", DefaultNumbers.TOOL_ENCHANTABILITY.value);
		// These defaults are literals, kept only in this method, unlike the ones taken from
		// DefaultProps.
		hardKineticEngineRecipe = getBoolean("recipe.hardKineticEngine", false);
		enableSpawnerWrench = getBoolean("recipe.enableSpawnerWrench", true);
		enableEMPOrb = getBoolean("recipe.enableEMPOrb", true);
		heatPressCoalRecipeEnergy = getInt("recipe.heatPressCoalEnergy", 1000);
		heatPressDiamondRecipeEnergy = getInt("recipe.heatPressDiamondEnergy", 25000);
		replacePipeRecipes = getBoolean("recipe.replacePipeRecipes", DefaultBools.REPLACE_PIPE_RECIPES.value);
		useHardenedPlates = getBoolean("recipe.useHardenedPlates", true);
		armorDamageFrequency = getInt("armor.damageFrequency", DefaultNumbers.ARMOR_DAMAGE_FREQ.value);
		armorPotionDamage = getBoolean("armor.potionDamage", DefaultBools.ARMOR_POTION_DAMAGE.value);
		empOrbMaxEnergy = getInt("tool.empOrbMaxEnergy", DefaultNumbers.EMP_ORB_MAX_ENERGY.value);
		informVersionDev = getBoolean("version.informDev", DefaultBools.INFORM_VERSION_DEV.value);
		informVersionOfficial = getBoolean("version.informOfficial", DefaultBools.INFORM_VERSION_OFFICIAL.value);
		versionFileURL = getString("version.fileURL", VersionHelper.VERSION_FILE_URL);
		// The key codes are not kept in this class; they go straight to the proxy.
		BCTools.proxy.setKeyBinding(Ref.KEY_ARMOR, getInt("key.armor", Ref.KEY_ARMOR_DEFAULT));
		BCTools.proxy.setKeyBinding(Ref.KEY_SCOPE, getInt("key.scope", Ref.KEY_SCOPE_DEFAULT));
		
		// A file that already has every key is not rewritten, so its layout and comments stay as
		// they are.
		if (config.size() > read)
		{
			save(file);
		}
		
		// Kept beside the config file, and copied only when absent, so an edited copy survives
		// restarts.
		metalWeightDest = new File(file.getParentFile(), Strings.FILE_METAL_WEIGHT);
		if (!metalWeightDest.exists())
		{
			FileUtil.copyFileInsideJar(Strings.FILE_METAL_WEIGHT_ORIGIN, metalWeightDest.getPath());
		}
	}
	
	/**
	 * The value of key, or def when the file has none (def is then kept for writing).
	 */
	private static String getString(String key, String def)
	{
		// Only a missing key takes the default; a key present with any value, even a blank one,
		// keeps that value.
		if (config.getProperty(key) == null)
		{
			config.setProperty(key, def);
		}
		// Trimmed so trailing spaces in the file do not change the result, e.g. "25000 " still
		// parses as 25000.
		return config.getProperty(key).trim();
	}
	
	private static int getInt(String key, int def)
	{
		// A value that is not a whole number makes Integer.parseInt throw NumberFormatException,
		// which ends init before the later settings are read.
		return Integer.parseInt(getString(key, String.valueOf(def)));
	}
	
	private static boolean getBoolean(String key, boolean def)
	{
		// Boolean.parseBoolean gives true only for "true" in any letter case, so a value such as
		// "yes" or "1" reads as false.
		return Boolean.parseBoolean(getString(key, String.valueOf(def)));
	}
	
	private static void save(File file)
	{
		try
		{
			// Creates the config directory when it does not exist, as it may not for a new file.
			file.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(file);
			// Properties.store writes escaped key=value lines under this header comment and a
			// timestamp comment, in no fixed key order.
			config.store(out, Ref.MOD_NAME + " configuration");
			out.close();
		} catch (IOException e)
		{
			// A failed write is only printed; the settings already read stay in effect for this
			// run.
			e.printStackTrace();
		}
	}
}
