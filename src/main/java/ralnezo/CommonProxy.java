/*
 * Shared proxy holding the item-tag logic used on both sides. It writes and reads a list of text
 * lines on a stack, either as vanilla lore under the display compound or as a separate
 * AdvancedTooltipInfo list, and it counts kills made with the held item. The kill counters only
 * advance on stacks that already carry the counter key, which the crafting recipe sets to zero. It
 * also serves as the GUI handler but opens no screens itself.
 */
package ralnezo;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class CommonProxy implements IGuiHandler
{
    /**
     * Subscribes livingHurt to the Forge event bus; kills are not counted until this has run.
     */
    public void registerHandlers()
    {
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Replaces the whole target list on each call rather than merging into it. A null stack is
     * ignored, and a missing tag compound is created first.
     */
    public static void setInfoOnItem(ItemStack stack, boolean lore, String[] info)
    {
        if(stack==null)
        {
            return;
        }

        if(stack.func_77978_p()==null)
        {
            stack.func_77982_d(new NBTTagCompound());
        }

        if(lore)
        {
            if(!stack.func_77978_p().func_74764_b("display"))
            {
                stack.func_77978_p().func_74766_a("display", new NBTTagCompound());
            }

            NBTTagList desc = new NBTTagList();
            // Null entries are skipped, so later lines move up: {"a", null, "b"} stores two string
            // tags, named "0" and "2".
            for(int l = 0; l<info.length; l++)
            {
                if(info[l]!=null)
                {
                    desc.func_74742_a(new NBTTagString(Integer.toString(l),info[l]));
                }
            }
            stack.func_77978_p().func_74775_l("display").func_74782_a("Lore",desc);
        }
        else
        {
            NBTTagList desc = new NBTTagList();
            for(int l = 0; l<info.length; l++)
            {
                if(info[l]!=null)
                {
                    desc.func_74742_a(new NBTTagString(Integer.toString(l),info[l]));
                }
            }
            // Description lines are kept outside the display compound, so vanilla lore rendering
            // does not show them; the client tooltip handler does.
            stack.func_77978_p().func_74782_a("AdvancedTooltipInfo",desc);
        }
    }

    /**
     * Inverse of setInfoOnItem. Every missing-data path returns an empty array instead of null, so
     * callers can loop to its length without checks.
     */
    public static String[] getInfoOnItem(ItemStack stack, boolean lore)
    {
        if(stack==null || stack.func_77978_p()==null)
        {
            return new String[0];
        }

        if(lore)
        {
            if(!stack.func_77978_p().func_74764_b("display"))
            {
                return new String[0];
            }

            NBTTagList desc = stack.func_77978_p().func_74775_l("display").func_74761_m("Lore");
            if(desc==null)
            {
                return new String[0];
            }

            String[] ret = new String[desc.func_74745_c()];
            for(int l = 0; l<desc.func_74745_c(); l++)
            {
                // Each entry is read as a string tag, and the array keeps the list order.
                ret[l] = ((NBTTagString)desc.func_74743_b(l)).field_74751_a;
            }

            return ret;
        }
        else
        {
            NBTTagList desc = stack.func_77978_p().func_74761_m("AdvancedTooltipInfo");
            if(desc==null)
            {
                return new String[0];
            }

            String[] ret = new String[desc.func_74745_c()];
            for(int l = 0; l<desc.func_74745_c(); l++)
            {
                ret[l] = ((NBTTagString)desc.func_74743_b(l)).field_74751_a;
            }

            return ret;
        }
    }

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        // The server side builds no container for these screens.
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        return null;
    }

    @ForgeSubscribe
    public void livingHurt(LivingHurtEvent event)
    {
        if((event.source instanceof EntityDamageSource))
        {
            // A kill counts when the attacker is a player and the damage is at least the target's
            // current health. For example, 6 damage against 5 health counts, while 4 does not.
            if(((EntityDamageSource)event.source).func_76346_g()!=null && ((EntityDamageSource)event.source).func_76346_g() instanceof EntityPlayer && event.ammount>=event.entityLiving.func_110143_aJ())
            {
                EntityPlayer player = (EntityPlayer) ((EntityDamageSource)event.source).func_76346_g();

                if(player.func_71045_bC()!=null && player.func_71045_bC().func_77978_p()!=null)
                {
                    // Only hostile mobs raise the monster counter.
                    if(event.entityLiving instanceof EntityMob && player.func_71045_bC().func_77978_p().func_74764_b("AdvancedTooltipMonsterKills"))
                    {
                        player.func_71045_bC().func_77978_p().func_74768_a("AdvancedTooltipMonsterKills",player.func_71045_bC().func_77978_p().func_74762_e("AdvancedTooltipMonsterKills") + 1);

                    }

                    // The creature counter has no type check, so every qualifying kill raises it,
                    // monsters included.
                    if(player.func_71045_bC().func_77978_p().func_74764_b("AdvancedTooltipCreatureKills"))
                    {
                        player.func_71045_bC().func_77978_p().func_74768_a("AdvancedTooltipCreatureKills",player.func_71045_bC().func_77978_p().func_74762_e("AdvancedTooltipCreatureKills") + 1);
                    }
                }
            }
        }
    }
}
