// Stand-in for the game: Forge's shaped ore recipe. It keeps its output and inputs; Forge's ore
// matching is not rebuilt, so it matches no grid.
package net.minecraftforge.oredict;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe {
    private final ItemStack output;
    private final Object[] inputs;

    public ShapedOreRecipe(ItemStack output, Object... inputs) {
        this.output = output;
        this.inputs = inputs;
    }

    public boolean func_77569_a(InventoryCrafting inventory, World world) {
        return false;
    }

    public ItemStack func_77572_b(InventoryCrafting inventory) {
        return output.func_77946_l();
    }

    /**
     * This counts the constructor arguments, pattern and keys included, while Forge's counts grid
     * slots.
     */
    public int func_77570_a() {
        return inputs.length;
    }

    public ItemStack func_77571_b() {
        return output;
    }
}
