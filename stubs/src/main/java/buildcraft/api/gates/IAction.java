// Stand-in for buildcraft.api.gates.IAction (BuildCraft gates API): an action a gate can ask a machine to take.
package buildcraft.api.gates;

public interface IAction {
}
