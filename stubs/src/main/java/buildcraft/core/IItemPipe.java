// Stand-in for buildcraft.core.IItemPipe (BuildCraft core): marks the items that are pipes.
package buildcraft.core;

public interface IItemPipe {
}
