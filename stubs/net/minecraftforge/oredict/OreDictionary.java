// Stand-in for the game: Forge's ore dictionary, from shared names to items.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final List<String> names = new ArrayList<>();
    private static final Map<Item, Integer> ids = new HashMap<>();

    public static void registerOre(String name, Item item) {
        if (!names.contains(name)) {
            names.add(name);
        }
        // An item keeps only its last name here, while Forge keeps every name.
        ids.put(item, names.indexOf(name));
    }

    public static int getOreID(ItemStack stack) {
        return ids.getOrDefault(stack.func_77973_b(), -1);
    }
}
