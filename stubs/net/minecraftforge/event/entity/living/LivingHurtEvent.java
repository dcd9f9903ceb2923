// Stand-in for the game: Forge's event for a living entity about to take damage.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.Event;

/**
 * This is not cancelable, unlike Forge's.
 */
public class LivingHurtEvent extends Event {
    public final EntityLivingBase entityLiving;
    public final DamageSource source;
    public float ammount;

    public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float ammount) {
        this.entityLiving = entity;
        this.source = source;
        this.ammount = ammount;
    }
}
