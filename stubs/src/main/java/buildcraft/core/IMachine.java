// Stand-in for buildcraft.core.IMachine (BuildCraft core): a machine gates and pipes can query.
package buildcraft.core;

import buildcraft.api.gates.IAction;

public interface IMachine {

	boolean isActive();

	boolean manageFluids();

	boolean manageSolids();

	boolean allowAction(IAction action);
}
