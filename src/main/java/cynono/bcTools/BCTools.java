/*
 * Mod entry point, whose three handlers FML calls in pre-init, init and post-init order. Pre-init
 * starts logging and reads the config first. It then has the side-specific proxy register key and
 * event handlers, and declares blocks and items. Init registers everything and sets up renderers
 * and tick handlers through the same proxy. Post-init fills material values, then loads plugins in
 * two waves around recipe setup.
 */
package cynono.bcTools;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;

import cynono.bcTools.core.CreativeTabBCT;
import cynono.bcTools.core.Logger;
import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.core.handler.ConfigHandler;
import cynono.bcTools.core.handler.PluginHandler;
import cynono.bcTools.core.handler.RecipeHandler;
import cynono.bcTools.core.handler.RegistryHandler;
import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.core.helper.VersionHelper;
import cynono.bcTools.core.proxy.ClientProxy;
import cynono.bcTools.core.proxy.CommonProxy;
import cynono.bcTools.lib.ItemMaterial;
import cynono.bcTools.network.BCTPacketHandler;

import net.minecraft.creativetab.CreativeTabs;

@Mod(modid = "BCTools", name = "Buildcraft-Tools", version = "1.4-a-16", dependencies = "required-after:Forge@[9.10.0.800,);required-after:BuildCraft|Core;required-after:BuildCraft|Builders;required-after:BuildCraft|Energy;required-after:BuildCraft|Factory;required-after:BuildCraft|Silicon;required-after:BuildCraft|Transport;")
@NetworkMod(channels = {"BCTools"}, clientSideRequired = true, serverSideRequired = false, packetHandler = BCTPacketHandler.class)
public class BCTools {
	@Mod.Instance("BCTools") public static BCTools instance;
	
	// FML injects the client or server proxy class named here according to the running side, so
	// the calls through it differ per side.
	@SidedProxy(clientSide = "cynono.bcTools.core.proxy.ClientProxy", serverSide = "cynono.bcTools.core.proxy.CommonProxy") public static CommonProxy proxy;
	
	public static ClientProxy clientproxy;
	
    // Built once at class load, taking the next free creative tab index.
    public static final CreativeTabBCT creativeTabBCT = new CreativeTabBCT(CreativeTabs.getNextID(), "BCTools");

    @Mod.EventHandler
    public void PreInit(FMLPreInitializationEvent Event) {
    	LogHelper.init();
    	// The config is read before the proxies and declarations below run.
    	ConfigHandler.init(Event);
    	proxy.registerKeyHandler();
    	proxy.registerEventHandler();
    	ModBlock.declareBlocks();
    	ModItem.declareItems();
    	
    	VersionHelper.init();
    }

    @Mod.EventHandler
    public void Init(FMLInitializationEvent Event) {
    	RegistryHandler.init();
    	proxy.registerRenderer();
    	proxy.registerTileEntityRenderers();
    	proxy.registerTickHandler();
    }

    @Mod.EventHandler
    public void PostInit(FMLPostInitializationEvent Event) {
    	// Material values are filled before any plugin or recipe code below runs.
    	ItemMaterial.initStandardValues();
    	// Early plugins load before RecipeHandler.init and late plugins after it, so only the late
    	// wave runs after the mod's own recipes exist.
    	PluginHandler.loadEarlyPlugins();
    	RecipeHandler.init();
    	PluginHandler.loadLatePlugins();
		Logger.PostInit();
    }

}
