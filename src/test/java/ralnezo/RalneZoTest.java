/*
 * Loads the mod once through Loader, as the client and with a temporary config folder, then checks
 * what loading registered and how the tag item behaves: its four kinds, applying a tag by
 * crafting, the tooltip of a tagged item, and kill counting through LivingHurtEvent. The craft
 * helper runs every registered recipe on a grid in registration order, so the first match decides
 * the result. GuiWriteTagTest calls load as well, so whichever class runs first does the loading
 * and the other reuses it.
 */
package ralnezo;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod as the game loads it, as the client, once in the JVM. */
public class RalneZoTest {
    static File configDir;

    @BeforeClass
    public static void load() throws Exception {
        // configDir is null only before the first load in this JVM; GameRegistry keeps its recipes
        // in a static list, so a second load would add them all again and break the exact list
        // that loading expects.
        if (configDir == null) {
            configDir = Files.createTempDirectory("config").toFile();
            Loader.load(RalneZo.class, true, configDir);
        }
    }

    static ItemStack tag(int kind) {
        // The damage value picks the kind, as these tests use it: 0 lore, 1 description, 2 monster
        // kills, 3 creature kills.
        return new ItemStack(RalneZo.ItemDescTag, 1, kind);
    }

    static ItemStack craft(ItemStack... grid) {
        // The grid holds exactly the stacks given, with null for an empty slot, so craft(null,
        // description, sword) leaves the first slot empty; the world passed to the recipes is
        // null.
        return GameRegistry.findMatchingRecipe(new InventoryCrafting(grid), null);
    }

    @Test
    public void loading() {
        Configuration config = new Configuration(new File(configDir, "RalneZo.cfg"));
        config.load();
        assertEquals(5600, config.getItem("DescriptionTag", 0).getInt());
        assertTrue(GameRegistry.items.containsValue(RalneZo.ItemDescTag));
        // The DescriptionTag recipe comes first, so it is tried before the ordinary recipes
        // checked below.
        assertTrue(GameRegistry.recipes.get(0) instanceof DescriptionTagRecipe);
        List<String> outputs = new ArrayList<>();
        for (IRecipe recipe : GameRegistry.recipes.subList(1, GameRegistry.recipes.size())) {
            // Each output is written as item id and damage, e.g. "5600:2" for a monster kill tag.
            outputs.add(recipe.func_77571_b().func_77973_b().field_77779_bT + ":" + recipe.func_77571_b().func_77960_j());
        }
        // One recipe makes item 165 and six make tags: two each for damage 0 and 2, one each for 1
        // and 3.
        assertEquals(Arrays.asList("165:0", "5600:0", "5600:0", "5600:1", "5600:2", "5600:2", "5600:3"), outputs);
        // getOreID gives -1 for a stack with no ore dictionary entry, so both items must have been
        // registered there.
        assertNotEquals(-1, OreDictionary.getOreID(new ItemStack(Item.field_77761_aM)));
        assertNotEquals(-1, OreDictionary.getOreID(new ItemStack(Item.field_77733_bq)));
    }

    @Test
    public void theFourKinds() {
        Item item = RalneZo.ItemDescTag;
        List<ItemStack> kinds = new ArrayList<>();
        // The list is expected to be filled in the order the tooltips below follow: lore,
        // description, monster kill, creature kill.
        item.func_77633_a(item.field_77779_bT, CreativeTabs.field_78040_i, kinds);
        List<List<String>> tooltips = new ArrayList<>();
        for (ItemStack kind : kinds) {
            tooltips.add(kind.func_82840_a(null, false));
        }
        assertEquals(Arrays.asList(Arrays.asList("Lore Tag"), Arrays.asList("Description Tag"),
                Arrays.asList("Monster Kill Tag", "Counts the monsters killed with an item"),
                Arrays.asList("Creature Kill Tag", "Counts the creatures killed with an item")), tooltips);
        // Kinds 2 and 3 share one icon; 0 differs from 1 and 1 from 2, which says nothing about 0
        // against 2.
        assertNotNull(item.func_77617_a(0));
        assertNotSame(item.func_77617_a(0), item.func_77617_a(1));
        assertNotSame(item.func_77617_a(1), item.func_77617_a(2));
        assertSame(item.func_77617_a(2), item.func_77617_a(3));
    }

    @Test
    public void applyingATag() {
        ItemStack description = tag(1);
        CommonProxy.setInfoOnItem(description, false, new String[] {"first", "second"});
        ItemStack sword = new ItemStack(Item.field_77711_v);
        ItemStack named = craft(null, description, sword);
        // The result keeps the sword's item and gets the tag's lines, while the sword given as
        // input stays without any tag.
        assertArrayEquals(new String[] {"first", "second"}, CommonProxy.getInfoOnItem(named, false));
        assertSame(Item.field_77711_v, named.func_77973_b());
        assertNull(sword.func_77978_p());

        CommonProxy.setInfoOnItem(named, true, new String[] {"old lore"});
        named.func_77978_p().func_74768_a("AdvancedTooltipMonsterKills", 7);
        // A lore tag with no lines, crafted onto an item that has lore, gives an item with none.
        assertArrayEquals(new String[0], CommonProxy.getInfoOnItem(craft(tag(0), named), true));
        // A monster kill tag sets the count back to 0, here from 7.
        assertEquals(0, craft(tag(2), named).func_77978_p().func_74762_e("AdvancedTooltipMonsterKills"));
        // named itself is unchanged after both crafts, so each result is a separate stack.
        assertArrayEquals(new String[] {"old lore"}, CommonProxy.getInfoOnItem(named, true));

        // From a stack of five only one item comes out.
        assertEquals(1, craft(tag(1), new ItemStack(Item.field_77759_aK, 5, 0)).field_77994_a);
        // Two tags, a non-tag pair and a lone tag all match no recipe, giving null.
        assertNull(craft(description, tag(2)));
        assertNull(craft(sword, new ItemStack(Item.field_77759_aK)));
        assertNull(craft(description));
    }

    @Test
    public void tooltip() {
        ItemStack sword = new ItemStack(Item.field_77711_v);
        CommonProxy.setInfoOnItem(sword, false, new String[] {"first", "second"});
        // 2345678 is shown with two decimals in millions, 2.345678 rounding to "2.35M"; 12 stays
        // as it is.
        sword.func_77978_p().func_74768_a("AdvancedTooltipMonsterKills", 2345678);
        sword.func_77978_p().func_74768_a("AdvancedTooltipCreatureKills", 12);
        // The name line is the raw key, then the info lines, then creatures before monsters.
        assertEquals(Arrays.asList("item.null.name", "first", "second", "Creatures killed: 12", "Monsters killed: 2.35M"),
                sword.func_82840_a(null, false));
    }

    @Test
    public void killCounting() {
        World world = DimensionManager.getWorld(0);
        EntityPlayer player = new EntityPlayer(world);
        // Both kill tags are applied in turn, so the sword counts monsters and creatures.
        ItemStack sword = craft(tag(3), craft(tag(2), new ItemStack(Item.field_77711_v)));
        player.func_70062_b(0, sword);
        // Every living entity here has 20 health, so 20 damage counts as a kill and 5 does not;
        // the mob kill counts in both totals, giving 1 monster and 2 creatures.
        hit(new EntityMob(world), player, 20);
        hit(new EntityLivingBase(world), player, 20);
        hit(new EntityMob(world), player, 5);
        assertEquals(1, sword.func_77978_p().func_74762_e("AdvancedTooltipMonsterKills"));
        assertEquals(2, sword.func_77978_p().func_74762_e("AdvancedTooltipCreatureKills"));

        // An item with info lines but no kill tag must not start counting when it kills.
        ItemStack unmarked = new ItemStack(Item.field_77711_v);
        CommonProxy.setInfoOnItem(unmarked, false, new String[] {"first"});
        player.func_70062_b(0, unmarked);
        hit(new EntityMob(world), player, 20);
        assertFalse(unmarked.func_77978_p().func_74764_b("AdvancedTooltipMonsterKills"));
    }

    private static void hit(EntityLivingBase target, EntityPlayer player, float damage) {
        // The damage comes from an EntityDamageSource with the player as its entity, as when the
        // player hits the target.
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new EntityDamageSource("player", player), damage));
    }
}
