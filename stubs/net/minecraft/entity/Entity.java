// Stand-in for the game: an entity, with an id new for each entity, its world and position.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    private static int nextId;
    public int field_70157_k = nextId++;
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    public Entity(World world) {
        field_70170_p = world;
    }
}
