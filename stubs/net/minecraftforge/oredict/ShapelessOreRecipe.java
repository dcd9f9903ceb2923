// Stand-in for the game: Forge's shapeless ore recipe; like the shaped one, it matches no grid.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;

public class ShapelessOreRecipe extends ShapedOreRecipe {
    public ShapelessOreRecipe(ItemStack output, Object... inputs) {
        super(output, inputs);
    }
}
