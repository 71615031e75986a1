// Stand-in for buildcraft.api.gates.ITriggerParameter (BuildCraft gates API): the parameter slot of a trigger.
package buildcraft.api.gates;

public interface ITriggerParameter {
}
