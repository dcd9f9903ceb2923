// Stand-in for the game: a stack of items with its tag data, and the game's tooltip for it.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class ItemStack {
    private final Item item;
    /** The number of items in the stack. */
    public int field_77994_a;
    private final int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(int id, int size, int damage) {
        this(Item.field_77698_e[id], size, damage);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, damage);
        if (tag != null) {
            copy.tag = (NBTTagCompound) tag.func_74737_b();
        }
        return copy;
    }

    /** The tooltip: the name, the item's information, the lore, then what ItemTooltipEvent adds. */
    public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> lines = new ArrayList<>();
        // Always the translated name here; the game shows a stack's custom name first.
        lines.add(StatCollector.func_74838_a(item.func_77667_c(this) + ".name"));
        item.func_77624_a(this, player, lines, advanced);
        if (tag != null && tag.func_74764_b("display")) {
            NBTTagList lore = tag.func_74775_l("display").func_74761_m("Lore");
            for (int i = 0; i < lore.func_74745_c(); i++) {
                // Lore lines are added as stored, where the game puts dark purple italic
                // formatting before each.
                lines.add(((NBTTagString) lore.func_74743_b(i)).field_74751_a);
            }
        }
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, lines));
        return lines;
    }
}
