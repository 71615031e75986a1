/* Stand-in for net.minecraft.network.INetworkManager (Minecraft 1.6.4): a connection; nothing is called on it. */
package net.minecraft.network;

public interface INetworkManager {
}
