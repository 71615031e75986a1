/* Stand-in for FML's FMLCommonHandler (cpw.mods.fml.common): answers which side runs. */
package cpw.mods.fml.common;

import cpw.mods.fml.launcher.Host;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	/** One thread runs both halves here, so the effective side is the side the launcher started. */
	public Side getEffectiveSide() {
		return Host.side;
	}
}
