// Stand-in for buildcraft.api.gates.ActionManager (BuildCraft gates API): keeps the registered triggers by unique tag.
package buildcraft.api.gates;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionManager {

	public static final Map<String, ITrigger> triggers = new LinkedHashMap<String, ITrigger>();

	private ActionManager() {
	}

	public static void registerTrigger(ITrigger trigger) {
		triggers.put(trigger.getUniqueTag(), trigger);
	}
}
