/* Stand-in for net.minecraft.world.GameRules (Minecraft 1.6.4): named rules with string values. */
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules() {
		rules.put("doTileDrops", "true");
	}

	/** getGameRuleBooleanValue */
	public boolean func_82766_b(String rule) {
		return Boolean.parseBoolean(rules.get(rule));
	}
}
