// Stand-in for the game: FML's player behind a connection.
package cpw.mods.fml.common.network;

public interface Player {
}
