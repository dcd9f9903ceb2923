/*
 * Mod entry point that creates the description tag item, connects the proxies and registers the
 * recipes. preInit reads the item ID from the config and builds one item with four metadata
 * variants: 0 lore tag, 1 description tag, 2 monster counter tag and 3 creature counter tag. init
 * must run after that, because it registers the proxy's event handlers and GUI handler and adds
 * recipes that use the item.
 */
package ralnezo;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.Configuration;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

@Mod ( modid = RalneZo.MODID, name = RalneZo.MODNAME, version = RalneZo.VERSION )
@NetworkMod (
        channels = {"RalneZo"},
        clientSideRequired = true,
        serverSideRequired = false,
        packetHandler = PacketPipeline.class)
public class RalneZo {

    public static final String MODID = "RalneZo";
    public static final String MODNAME = "Description Tags";
    public static final String VERSION = "1.0";
    // Read from the config in preInit, falling back to 5600 when the file has no entry.
    public static int ItemDescTagID;
    public static Item ItemDescTag;

    // The same instance is passed to openGui and to the GUI handler registration, so GUI id 0
    // reaches the proxy.
    public static @Mod.Instance(MODID) RalneZo instance = new RalneZo();

    // The client gets ClientProxy, which adds the writing screen and tooltips; a dedicated server
    // gets the shared proxy.
    public static @SidedProxy(clientSide = "ralnezo.ClientProxy", serverSide = "ralnezo.CommonProxy")
    CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();
        ItemDescTagID = config.getItem("DescriptionTag",5600).getInt();
        config.save();

        ItemDescTag = new Item( ItemDescTagID )
        {
            // One icon per metadata value; variants 2 and 3 load the same texture.
            public Icon icon[] = new Icon[4];

            @Override
			public Icon func_77617_a(int meta)
            {
                // Indexes directly by metadata, so only values 0 to 3 have an icon.
                return icon[meta];
            }

            @Override
            public void func_94581_a(IconRegister iconRegister)
            {
                icon[0] = iconRegister.func_94245_a("ralnezo:LoreTag");
                icon[1] = iconRegister.func_94245_a("ralnezo:DescriptionTag");
                icon[2] = iconRegister.func_94245_a("ralnezo:WarriorTag");
                icon[3] = iconRegister.func_94245_a("ralnezo:WarriorTag");
            }


            @Override
			public String func_77667_c(ItemStack itemstack)
            {
                // Metadata 0, 1 and 2 get their own names; 3 and any higher value map to
                // warriorTag1.
                return "item.DT_DescriptionTag." + ( itemstack.func_77960_j() == 0 ? "loreTag" : itemstack.func_77960_j() == 1 ? "descriptionTag" : itemstack.func_77960_j() == 2 ? "warriorTag0" : "warriorTag1" );
            }

            @Override
            public void func_77633_a(int id, CreativeTabs tab, List itemList)
            {
                // Lists all four variants in the creative tab.
                itemList.add(new ItemStack(field_77779_bT, 1, 0));
                itemList.add(new ItemStack(field_77779_bT, 1, 1));
                itemList.add(new ItemStack(field_77779_bT, 1, 2));
                itemList.add(new ItemStack(field_77779_bT, 1, 3));
            }

            @Override
			public boolean func_77614_k()
            {
                // Marks metadata as meaningful, so the four variants are kept apart as separate
                // kinds of stack.
                return true;
            }

            @Override
			public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
            {
                // Only lore and description tags open the writing screen; the counter tags do
                // nothing when used.
                if(stack.func_77960_j()<2)
                {
                    player.openGui(RalneZo.instance, 0, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
                }

                return stack;
            }

            @Override
            public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean bool)
            {
                if(stack.func_77960_j()==2)
                {
                    // Counter tags explain their effect in their own tooltip.
                    list.add(StatCollector.func_74838_a("DT.guitext.description.monsters"));
                }
                if(stack.func_77960_j()==3)
                {
                    list.add(StatCollector.func_74838_a("DT.guitext.description.creatures"));
                }
            }
        }.func_77637_a( CreativeTabs.field_78040_i );

        GameRegistry.registerItem(ItemDescTag,ItemDescTag.func_77658_a());

    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Subscribes the proxy's event handlers and makes the proxy the handler for this mod's GUI
        // ids.
        proxy.registerHandlers();
        NetworkRegistry.instance().registerGuiHandler(instance, proxy);

        // The custom recipe handles applying any tag to another item.
        GameRegistry.addRecipe(new DescriptionTagRecipe());
        // Registers the two items under their ore names only if nothing else has, so the ore-name
        // recipes below resolve.
        if(OreDictionary.getOreID(new ItemStack(Item.field_77761_aM))==-1)
        {
            OreDictionary.registerOre( "slimeball", Item.field_77761_aM );
        }
        if(OreDictionary.getOreID(new ItemStack(Item.field_77733_bq))==-1)
        {
            OreDictionary.registerOre( "nuggetGold", Item.field_77733_bq );
        }
        GameRegistry.addRecipe( new ShapedOreRecipe( new ItemStack( Item.field_111212_ci ), "ps ", "sb ", "  s", 's', Item.field_77683_K, 'p', Item.field_77759_aK, 'b', "slimeball"));

        // The lore tag uses the same shaped pattern with purple dye in the centre. It can also be
        // made shapeless from the item crafted above plus purple dye.
        GameRegistry.addRecipe( new ShapedOreRecipe( new ItemStack( ItemDescTag, 1, 0 ), "ps ", "sb ", "  s", 's', Item.field_77683_K, 'p', Item.field_77759_aK, 'b', "dyePurple"));
        GameRegistry.addRecipe( new ShapelessOreRecipe( new ItemStack( ItemDescTag, 1, 0 ), Item.field_111212_ci,"dyePurple"));

        // A lore tag and three gold nuggets craft into a description tag.
        GameRegistry.addRecipe( new ShapelessOreRecipe( new ItemStack( ItemDescTag, 1, 1 ), new ItemStack( ItemDescTag, 1, 0 ),"nuggetGold","nuggetGold","nuggetGold"));

        GameRegistry.addRecipe( new ShapedOreRecipe( new ItemStack( ItemDescTag, 1, 2 ), "ps ", "sb ", "  s", 's', Item.field_77683_K, 'p', Item.field_77759_aK, 'b',Item.field_77711_v));
        // The two counter tags craft into each other one for one.
        GameRegistry.addRecipe( new ShapelessOreRecipe( new ItemStack( ItemDescTag, 1, 2 ), new ItemStack( ItemDescTag, 1, 3 )));
        GameRegistry.addRecipe( new ShapelessOreRecipe( new ItemStack( ItemDescTag, 1, 3 ), new ItemStack( ItemDescTag, 1, 2 )));
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {

    }
}
