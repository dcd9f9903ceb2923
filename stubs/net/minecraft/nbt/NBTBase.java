// Stand-in for the game: the base of the NBT tags.
package net.minecraft.nbt;

public abstract class NBTBase {
    /** A deep copy. */
    public abstract NBTBase func_74737_b();
}
