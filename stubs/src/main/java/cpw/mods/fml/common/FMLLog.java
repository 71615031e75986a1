/* Stand-in for FML's FMLLog (cpw.mods.fml.common): the loader's java.util.logging logger. */
package cpw.mods.fml.common;

import java.util.logging.Logger;

public class FMLLog {
	public static Logger getLogger() {
		return Logger.getLogger("ForgeModLoader");
	}
}
