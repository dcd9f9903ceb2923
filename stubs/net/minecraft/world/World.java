// Stand-in for the game: a world, with its provider and its entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {
    public final WorldProvider field_73011_w;
    private final List<Entity> entities = new ArrayList<>();

    public World(WorldProvider provider) {
        field_73011_w = provider;
    }

    public boolean func_72838_d(Entity entity) {
        // This always adds and returns true, while the game can refuse an entity whose chunk isn't
        // loaded.
        return entities.add(entity);
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : entities) {
            if (entity.field_70157_k == id) {
                return entity;
            }
        }
        return null;
    }
}
