/*
 * Starts the integrations with other mods in two phases. The early phase calls every listed
 * plugin's init with no check here, so each plugin decides for itself whether its mod is present.
 * The late phase starts the CraftGuide plugin only when Loader reports that mod as loaded.
 */
package cynono.bcTools.core.handler;

import cpw.mods.fml.common.Loader;

import cynono.bcTools.plugin.PluginEnderIO;
import cynono.bcTools.plugin.PluginForestry;
import cynono.bcTools.plugin.PluginGregtech;
import cynono.bcTools.plugin.PluginIndustrialCraft;
import cynono.bcTools.plugin.PluginModularPowersuits;
import cynono.bcTools.plugin.PluginRailcraft;
import cynono.bcTools.plugin.PluginThermalExpansion;
import cynono.bcTools.plugin.craftguide.PluginCraftGuide;

public class PluginHandler
{
	public static void loadEarlyPlugins()
	{
		PluginForestry.init();
		PluginRailcraft.init();
		PluginIndustrialCraft.init();
		PluginGregtech.init();
		PluginEnderIO.init();
		PluginModularPowersuits.init();
		PluginThermalExpansion.init();
	}

	public static void loadLatePlugins()
	{
		if (Loader.isModLoaded("craftguide"))
		{
			PluginCraftGuide.init();
		}
	}
}
