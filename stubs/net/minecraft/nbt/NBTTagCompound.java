// Stand-in for the game: an NBT compound. A missing key reads as 0, or as a new empty list or
// compound that is not stored.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new HashMap<>();

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public void func_74782_a(String key, NBTBase tag) {
        values.put(key, tag);
    }

    public void func_74766_a(String key, NBTTagCompound tag) {
        values.put(key, tag);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        // A key that holds a value of another type reads as 0 here, or as a new list or compound
        // below, while the game's cast fails and crashes.
        return values.get(key) instanceof Integer ? (Integer) values.get(key) : 0;
    }

    public NBTTagList func_74761_m(String key) {
        return values.get(key) instanceof NBTTagList ? (NBTTagList) values.get(key) : new NBTTagList();
    }

    public NBTTagCompound func_74775_l(String key) {
        return values.get(key) instanceof NBTTagCompound ? (NBTTagCompound) values.get(key) : new NBTTagCompound();
    }

    public void func_82580_o(String key) {
        values.remove(key);
    }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            copy.values.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value);
        }
        return copy;
    }
}
