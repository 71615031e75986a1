/* Stand-in for FML's FMLPreInitializationEvent (cpw.mods.fml.common.event): first lifecycle event, with the config place and log. */
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.FMLLog;

import java.io.File;
import java.util.logging.Logger;

public class FMLPreInitializationEvent {
	private final File configDir;
	private final String modId;

	public FMLPreInitializationEvent(File configDir, String modId) {
		this.configDir = configDir;
		this.modId = modId;
	}

	public File getModConfigurationDirectory() {
		return configDir;
	}

	/** <config dir>/<modid>.cfg */
	public File getSuggestedConfigurationFile() {
		return new File(configDir, modId + ".cfg");
	}

	public Logger getModLog() {
		Logger log = Logger.getLogger(modId);
		log.setParent(FMLLog.getLogger());
		return log;
	}
}
