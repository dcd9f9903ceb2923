/*
 * Client-side proxy that adds the writing screen and the tooltip lines on top of the shared proxy.
 * Once this instance is on the Forge event bus, the tooltip handler reads the description lines
 * and kill counters stored on an item's tag compound. The shared code and the crafting recipe put
 * them there, and this handler inserts them as extra tooltip lines.
 */
package ralnezo;

import java.text.DecimalFormat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class ClientProxy extends CommonProxy
{
    @Override
    public void registerHandlers()
    {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        // GUI id 0 opens only while the player still holds a description tag. Metadata 0 selects
        // lore mode and any other value selects description mode. Every other case returns null,
        // so no screen opens.
        if(ID==0 && player.func_71045_bC()!=null && player.func_71045_bC().func_77973_b().equals(RalneZo.ItemDescTag))
        {
            return new GuiWriteTag(player,player.func_71045_bC().func_77960_j()==0);
        }
        return null;
    }

    @ForgeSubscribe
    public void getTooltip(ItemTooltipEvent event)
    {
        // Stacks without a tag compound get no extra lines.
        if(event.itemStack.func_77978_p()!=null)
        {
            int added = 0;

            if(event.itemStack.func_77978_p().func_74764_b("AdvancedTooltipInfo"))
            {
                NBTTagList taglist = event.itemStack.func_77978_p().func_74761_m("AdvancedTooltipInfo");

                if(taglist.func_74745_c()>0)
                {
                    // Lines are inserted from index 1, so they sit directly under the item name at
                    // index 0, in stored order.
                    for(int i = 0; i<taglist.func_74745_c(); i++)
                    {
                        NBTTagString tag = (NBTTagString) taglist.func_74743_b(i);
                        event.toolTip.add(1+i,tag.field_74751_a);
                    }
                }

                // added counts the inserted lines so the kill lines land after them.
                added += taglist.func_74745_c();
            }

            if(event.itemStack.func_77978_p().func_74764_b("AdvancedTooltipMonsterKills"))
            {
                int kills = event.itemStack.func_77978_p().func_74762_e("AdvancedTooltipMonsterKills");

                // Counts under a million print as they are; larger ones print in millions with two
                // decimals, so 2345678 becomes " 2.35M".
                String killed = " " + (kills < 1000000 ? Integer.toString(kills) : new DecimalFormat("0.00").format(kills / 1000000.0D) + "M");
                event.toolTip.add(1+added,StatCollector.func_74838_a("DT.guitext.killfeed.monster")+killed);
            }

            if(event.itemStack.func_77978_p().func_74764_b("AdvancedTooltipCreatureKills"))
            {
                int kills = event.itemStack.func_77978_p().func_74762_e("AdvancedTooltipCreatureKills");

                String killed = " " + (kills < 1000000 ? Integer.toString(kills) : new DecimalFormat("0.00").format(kills / 1000000.0D) + "M");
                // added is not raised after the monster line, so when both counters exist this
                // line goes in at the same index and shows above the monster line.
                event.toolTip.add(1+added,StatCollector.func_74838_a("DT.guitext.killfeed.creature")+killed);
            }
        }
    }
}
