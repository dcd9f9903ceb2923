/*
 * Client screen for editing the text stored on a held lore or description tag. On init it builds
 * five single-line text fields, fills them from CommonProxy.getInfoOnItem and draws them over a
 * background texture. On every key press and on close it sends the current lines back through
 * PacketPipeline. Enter, or a line reaching its cap, moves focus down one field, and a right-click
 * on a field clears it. Lore mode refuses the formatting sign, while description mode accepts it.
 */
package ralnezo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatAllowedCharacters;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

public class GuiWriteTag extends GuiScreen
{
    static ResourceLocation texture = new ResourceLocation("ralnezo:textures/gui/desctag.png");

    EntityPlayer player;
    GuiTextField[] lines;
    boolean lore;
    ItemStack stack;

    public GuiWriteTag(EntityPlayer player,boolean lore)
    {
        super();
        this.player = player;
        this.lore = lore;
        // The stack is captured once, when the screen is built; init fills the fields from it.
        this.stack = player.func_71045_bC();
    }

    @Override
    public void func_73863_a(int mX, int mY, float partialTicks)
    {
        super.func_73863_a(mX, mY, partialTicks);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

        // Centres a 256 by 96 area: a 480 by 270 screen gives left 112 and top 87, the same values
        // init uses to place the fields. The image itself is drawn 128 tall.
        int left = (field_73880_f - 256) / 2;
        int top = (field_73881_g - 96) / 2;

        func_73729_b(left, top, 0, 0, 256, 128);

        for (GuiTextField textField : lines)
        {
            textField.func_73795_f();
        }
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        // Key repeat stays on while the screen is open so held keys keep typing, and it is
        // switched off again on close.
        Keyboard.enableRepeatEvents(true);

        int left = (field_73880_f - 256) / 2;
        int top = (field_73881_g - 96) / 2;

        String[] info = CommonProxy.getInfoOnItem(stack,lore);

        lines = new GuiTextField[5];

        for(int i = 0; i<lines.length; i++)
        {
            final int lineIndex = i;
            // Each field sits 16 pixels below the one before, so the five fields start at y
            // offsets 14 to 78 from top.
            lines[i] = new GuiTextField(field_73886_k,left+14,top+14+i*16 , 210, 12) {
                // These public fields repeat the field's box so the right-click hit test below can
                // read it; they shadow the inherited fields of the same names.
                public int field_73813_b = left+14;
                public int field_73814_c = top+14+lineIndex*16;
                public int field_73811_d = 210;
                public int field_73812_e = 12;

                @Override
                public boolean func_73802_a(char typedChar, int keyCode)
                {
                    // An unfocused field takes no key.
                    if (this.func_73806_l())
                    {
                        switch (typedChar)
                        {
                            case 1:
                            case 3:
                            case 22:
                            case 24:
                                // These control characters go to the base handling unchanged.
                                return super.func_73802_a(typedChar,keyCode);
                        }

                        switch (keyCode)
                        {
                            case Keyboard.KEY_BACK:
                            case Keyboard.KEY_HOME:
                            case Keyboard.KEY_LEFT:
                            case Keyboard.KEY_RIGHT:
                            case Keyboard.KEY_END:
                            case Keyboard.KEY_DELETE:
                                // Editing and cursor keys also go to the base handling.
                                return super.func_73802_a(typedChar,keyCode);
                                
                            default:

                                // the formatting sign is only accepted on description tags
                                if (ChatAllowedCharacters.func_71566_a(typedChar) || (typedChar == '§' && !lore))
                                {
                                    // Accepted characters go through the insert method below,
                                    // which writes them without filtering, so the formatting sign
                                    // can get through.
                                    this.func_73792_b(Character.toString(typedChar));
                                    return true;
                                }
                                else
                                {
                                    return false;
                                }
                        }
                    }
                    else
                    {
                        return false;
                    }
                }

                // Inserts text at the lower of the two positions, replacing everything up to the
                // higher one, and cuts the text to the room left under the length cap.
                public void func_73792_b(String text)
                {
                    String result = "";
                    int start = this.func_73799_h() < this.func_73787_n() ? this.func_73799_h() : this.func_73787_n();
                    int end = this.func_73799_h() < this.func_73787_n() ? this.func_73787_n() : this.func_73799_h();
                    // Example: with a cap of 35, a current text 30 long and both positions equal,
                    // room is 5, so pasting 8 characters keeps only the first 5.
                    int room = this.func_73808_g() - this.func_73781_b().length() - (start - this.func_73787_n());
                    int written = 0;

                    if (this.func_73781_b().length() > 0)
                    {
                        result = result + this.func_73781_b().substring(0, start);
                    }

                    if (room < text.length())
                    {
                        result = result + text.substring(0, room);
                        written = room;
                    }
                    else
                    {
                        result = result + text;
                        written = text.length();
                    }

                    if (this.func_73781_b().length() > 0 && end < this.func_73781_b().length())
                    {
                        result = result + this.func_73781_b().substring(end);
                    }

                    this.func_73782_a(result);
                    // Leaves the cursor just past the inserted characters, at start plus written.
                    this.func_73784_d(start - this.func_73787_n() + written);
                }

                @Override
                public void func_73793_a(int mX, int mY, int button)
                {
                    super.func_73793_a(mX,mY,button);
                    boolean inside = mX >= this.field_73813_b && mX < this.field_73813_b + this.field_73811_d && mY >= this.field_73814_c && mY < this.field_73814_c + this.field_73812_e;

                    if(inside)
                    {
                        if(button==1)
                        {
                            // A right-click inside the box clears that line; the base handling
                            // above has already dealt with focus.
                            this.func_73782_a("");
                        }
                    }
                }
            };
            // Caps each line at 35 characters, the limit that both the insert method and the
            // auto-advance in key handling measure against.
            lines[i].func_73804_f(35);
            // The field draws no background of its own, so the texture shows through, and the text
            // is white.
            lines[i].func_73786_a(false);
            lines[i].func_73794_g(0xffffff);
            // Fields past the stored lines start empty, and stored lines beyond the fifth are not
            // shown.
            if(i<info.length)
            {
                lines[i].func_73782_a(info[i]);
            }
        }
    }

    @Override
    protected void func_73864_a(int mX, int mY, int button)
    {
        // Every field gets the click, so the clicked one gains focus and the others lose it.
        for (GuiTextField textField : lines)
        {
            textField.func_73793_a(mX, mY, button);
        }
        super.func_73864_a(mX, mY, button);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode)
    {
        // next carries focus to the following field. Enter on the focused field sets it, and so
        // does a field filling to its cap. On the last field there is no following field, so focus
        // simply drops.
        boolean next = false;
        for(GuiTextField field: lines)
        {
            if(next)
            {
                field.func_73796_b(true);
                next=false;
                break;
            }
            // Enter is not passed to the field; it only moves focus.
            if (keyCode == Keyboard.KEY_RETURN && field.func_73806_l())
            {
                next = true;
                field.func_73796_b(false);
                continue;
            }
            else if(field.func_73802_a(typedChar, keyCode))
            {
                // Typing the 35th character fills the line, so focus moves on by itself.
                if(field.func_73806_l() && field.func_73799_h()>=field.func_73808_g())
                {
                    field.func_73796_b(false);
                    next = true;
                }
            }
        }

        // The item is updated after every key, so the stored text follows each edit.
        sendItemUpdate();

        // The base handler still runs, so Escape closes the screen.
        super.func_73869_a(typedChar,keyCode);
    }

    private void sendItemUpdate()
    {
        int count = lines.length;
        // Trailing empty lines are dropped so they are not stored; the array holds only the lines
        // before them, so no null goes into the packet.
        while(count>0 && lines[count-1].func_73781_b().isEmpty())
        {
            count--;
        }
        String[] text = new String[count];
        for(int i = 0; i<count; i++)
        {
            text[i] = lines[i].func_73781_b();
        }
        // The lore flag decides which of the two lists the text goes to.
        PacketPipeline.sendItemDescriptionPacket(player,lore,text);
    }

    @Override
    public void func_73874_b()
    {
        // Sends one last update on close, then turns key repeat back off.
        sendItemUpdate();
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public boolean func_73868_f()
    {
        // The game keeps running while this screen is open.
        return false;
    }
}
