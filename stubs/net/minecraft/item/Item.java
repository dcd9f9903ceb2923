// Stand-in for the game: an item, with the table from id to item and the items that the mod's
// recipes name. The members a mod's item overrides have plain defaults.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item {
    public static final Item[] field_77698_e = new Item[32000];
    public static final Item field_77711_v = new Item(16);
    public static final Item field_77683_K = new Item(31);
    public static final Item field_77759_aK = new Item(83);
    public static final Item field_77761_aM = new Item(85);
    public static final Item field_77733_bq = new Item(115);
    public static final Item field_111212_ci = new Item(165);

    public final int field_77779_bT;

    public Item(int id) {
        // The id is stored as given, where the game's Item adds 256 to it first.
        field_77779_bT = id;
        field_77698_e[id] = this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    public String func_77658_a() {
        return "item.null";
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    /**
     * Always null here, where the game's Item returns its own icon.
     */
    public Icon func_77617_a(int damage) {
        return null;
    }

    public void func_94581_a(IconRegister register) {
    }

    public void func_77633_a(int id, CreativeTabs tab, List list) {
    }

    public boolean func_77614_k() {
        return false;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }
}
