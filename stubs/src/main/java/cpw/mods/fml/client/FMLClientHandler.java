/* Stand-in for FML's FMLClientHandler (cpw.mods.fml.client): the client's view of the game. */
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance() {
		return INSTANCE;
	}

	public Minecraft getClient() {
		return Minecraft.func_71410_x();
	}

	/** The stand-in client never runs with Optifine. */
	public boolean hasOptifine() {
		return false;
	}
}
