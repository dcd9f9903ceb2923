// Stand-in for the game: a living entity at full health.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    /**
     * Fixed at 20; damage never lowers it, unlike the game.
     */
    private final float health = 20.0F;

    public EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() {
        return health;
    }
}
