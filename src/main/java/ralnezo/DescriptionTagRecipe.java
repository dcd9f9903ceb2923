/*
 * Custom crafting recipe that applies a description tag to one other item. The match step accepts
 * a grid holding exactly one tag and exactly one other stack. The result step copies the other
 * stack as a single item and then acts on the tag's metadata: it copies lore, copies description
 * lines, or starts a monster or creature kill counter at zero. The shared proxy's hurt handler
 * later raises those counters.
 */
package ralnezo;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public class DescriptionTagRecipe implements IRecipe
{
    @Override
    public boolean func_77569_a(InventoryCrafting inventory, World world)
    {
        ItemStack descTag = null;
        ItemStack toName = null;

        for(int i = 0; i<inventory.func_70302_i_(); i++)
        {
            ItemStack stackInSlot = inventory.func_70301_a(i);
            if(stackInSlot!=null)
            {
                if(stackInSlot.func_77973_b().equals(RalneZo.ItemDescTag))
                {
                    // A second tag or a second non-tag stack rejects the grid, so extra items
                    // never match.
                    if(descTag!=null)
                    {
                        return false;
                    }
                    else
                    {
                        descTag = stackInSlot;
                    }
                }
                else
                {
                    if(toName!=null)
                    {
                        return false;
                    }
                    else
                    {
                        toName = stackInSlot;
                    }
                }
            }
        }

        // An empty grid, a lone tag or a lone item fails here.
        return (descTag!=null && toName!=null);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inventory)
    {
        ItemStack descTag = null;
        ItemStack output = null;

        for(int k = 0; k<inventory.func_70302_i_(); k++)
        {
            ItemStack stackInSlot = inventory.func_70301_a(k);
            if(stackInSlot!=null)
            {
                if(stackInSlot.func_77973_b().equals(RalneZo.ItemDescTag))
                {
                    // Copies are taken so the stacks in the grid are left as they were.
                    descTag = stackInSlot.func_77946_l();
                }
                else
                {
                    output = stackInSlot.func_77946_l();
                    // Only one item is tagged, whatever the size of the input stack.
                    output.field_77994_a = 1;
                }
            }
        }

        if(output==null)
        {
            return null;
        }

        // Metadata picks the operation; values outside 0 to 3 return the plain copy unchanged.
        switch(descTag.func_77960_j())
        {
            case 0: // Lore
                // A lore tag with no compound yet wipes the output's lore instead of writing an
                // empty list.
                if(!descTag.func_77942_o())
                {

                    if((output.func_77942_o() && output.func_77978_p().func_74764_b("display")))
                    {
                        output.func_77978_p().func_74775_l("display").func_82580_o("Lore");
                    }
                }
                else
                {
                    if(output.func_77978_p()==null)
                    {
                        output.func_77982_d(new NBTTagCompound());
                    }
                    // Lore is read from under display, where setInfoOnItem stores it for lore
                    // mode.
                    NBTTagList descList = descTag.func_77978_p().func_74775_l("display").func_74761_m("Lore");
                    if(descList!=null)
                    {
                        if(!output.func_77978_p().func_74764_b("display"))
                        {
                            output.func_77978_p().func_74766_a("display", new NBTTagCompound());
                        }
                    }
                    output.func_77978_p().func_74775_l("display").func_74782_a("Lore",descList);
                }
                break;

            case 1: // Description
                // As with lore, a description tag with no compound clears the output's description
                // lines.
                if(!descTag.func_77942_o())
                {
                    if(output.func_77942_o())
                    {
                        output.func_77978_p().func_82580_o("AdvancedTooltipInfo");
                    }
                }
                else
                {
                    if(output.func_77978_p()==null)
                    {
                        output.func_77982_d(new NBTTagCompound());
                    }

                    NBTTagList descList = descTag.func_77978_p().func_74761_m("AdvancedTooltipInfo");
                    output.func_77978_p().func_74782_a("AdvancedTooltipInfo",descList);
                }
                break;

            case 2: // Monster Kills

                if(output.func_77978_p()==null)
                {
                    output.func_77982_d(new NBTTagCompound());
                }

                // Crafting onto an item that already counts resets its counter to zero.
                output.func_77978_p().func_74768_a("AdvancedTooltipMonsterKills",0);
                break;

            case 3: // Creature Kills

                if(output.func_77978_p()==null)
                {
                    output.func_77982_d(new NBTTagCompound());
                }

                output.func_77978_p().func_74768_a("AdvancedTooltipCreatureKills",0);
                break;
        }

        return output;
    }

    @Override
    public int func_77570_a()
    {
        // Reported recipe size; the matching above does not use it.
        return 10;
    }

    @Override
    public ItemStack func_77571_b()
    {
        // There is no fixed output, since the result depends on the inputs.
        return null;
    }
}
