// Stand-in for the game: Forge's table of the server's worlds by dimension.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldServer;

public class DimensionManager {
    private static final Map<Integer, WorldServer> worlds = new HashMap<>();

    public static void setWorld(int dimension, WorldServer world) {
        worlds.put(dimension, world);
    }

    public static WorldServer getWorld(int dimension) {
        return worlds.get(dimension);
    }
}
