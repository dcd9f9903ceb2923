// Stand-in for the game: a player, with the item in hand; openGui shows the client element of the
// mod's GUI handler, as the game's client does.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    private ItemStack heldItem;

    public EntityPlayer(World world) {
        super(world);
    }

    public ItemStack func_71045_bC() {
        return heldItem;
    }

    /** Slot 0 is the item in hand. */
    public void func_70062_b(int slot, ItemStack stack) {
        // Armor slots 1 to 4 are ignored, unlike the game.
        if (slot == 0) {
            heldItem = stack;
        }
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        Object element = NetworkRegistry.instance().getGuiHandler(mod).getClientGuiElement(id, this, world, x, y, z);
        if (element instanceof GuiScreen) {
            Minecraft.func_71410_x().func_71373_a((GuiScreen) element);
        }
    }
}
