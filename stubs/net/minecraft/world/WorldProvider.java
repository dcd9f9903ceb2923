// Stand-in for the game: what a world is, here only its dimension.
package net.minecraft.world;

public class WorldProvider {
    public int field_76574_g;
}
