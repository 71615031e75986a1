// Stand-in for buildcraft.api.transport.IPipeTile (BuildCraft transport API): a pipe's tile; only its PipeType is named.
package buildcraft.api.transport;

public interface IPipeTile {

	public static enum PipeType {
	}
}
