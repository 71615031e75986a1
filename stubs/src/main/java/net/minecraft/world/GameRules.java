/* Stand-in for net.minecraft.world.GameRules (Minecraft 1.6.4): named rules with string values. */
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules() {
		for (String r : new String[] { "doFireTick", "mobGriefing", "doMobSpawning", "doMobLoot", "doTileDrops", "commandBlockOutput", "naturalRegeneration", "doDaylightCycle" })
			rules.put(r, "true");
		rules.put("keepInventory", "false");
	}

	/** setOrCreateGameRule */
	public void func_82764_b(String rule, String value) {
		rules.put(rule, value);
	}

	/** getGameRuleStringValue */
	public String func_82767_a(String rule) {
		String v = rules.get(rule);
		return v == null ? "" : v;
	}

	/** getGameRuleBooleanValue */
	public boolean func_82766_b(String rule) {
		return Boolean.parseBoolean(rules.get(rule));
	}
}
