// Stand-in for the game: a network connection.
package net.minecraft.network;

public interface INetworkManager {
}
