// Stand-in for buildcraft.api.gates.IOverrideDefaultTriggers (BuildCraft gates API): a tile that names its own triggers.
package buildcraft.api.gates;

import java.util.LinkedList;

public interface IOverrideDefaultTriggers {

	LinkedList<ITrigger> getTriggers();
}
