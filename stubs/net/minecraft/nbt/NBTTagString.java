// Stand-in for the game: a named NBT string.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String name;
    public String field_74751_a;

    public NBTTagString(String name, String data) {
        this.name = name;
        this.field_74751_a = data;
    }

    public NBTBase func_74737_b() {
        return new NBTTagString(name, field_74751_a);
    }
}
