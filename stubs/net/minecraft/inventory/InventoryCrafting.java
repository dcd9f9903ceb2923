// Stand-in for the game: the crafting grid, filled by the game.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
    private final ItemStack[] slots;

    public InventoryCrafting(ItemStack... slots) {
        this.slots = slots;
    }

    public int func_70302_i_() {
        return slots.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slots[slot];
    }
}
