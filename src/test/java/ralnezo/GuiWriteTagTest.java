/*
 * Drives the tag editor the way a player would and checks what the server ends up holding. Each
 * test gives the same stack to a client player and a server player, right-clicks it on the client,
 * clicks on and types into the screen's lines, and closes it with escape. The assertions then read
 * the tag lines from the server player's held stack, not the client's. The shared state is the
 * static client screen in Minecraft and world 0, which RalneZoTest.load creates once per JVM.
 */
package ralnezo;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/** The tag editor, from the right-click to the tag of the same player on the integrated server. */
public class GuiWriteTagTest {
    // Where the lines stand on the game's 427x240 screen: line i at x 99, y 86 + 16 i.
    static final int X = 100;
    static final int Y = 88;

    EntityPlayer client = new EntityPlayer(new World(new WorldProvider()));
    EntityPlayer server = new EntityPlayer(DimensionManager.getWorld(0));

    @BeforeClass
    public static void load() throws Exception {
        RalneZoTest.load();
    }

    /** Both players hold the stack; the client right-clicks it and gets the screen that the game shows. */
    GuiWriteTag rightClick(ItemStack stack) {
        // Every Entity gets a new id, so without this copy the two players would have different
        // ids; it is set before the server player joins world 0.
        server.field_70157_k = client.field_70157_k;
        DimensionManager.getWorld(0).func_72838_d(server);
        client.func_70062_b(0, stack);
        // The server holds its own copy, so a later change to it can only come through the screen,
        // not from edits to the client's stack.
        server.func_70062_b(0, stack.func_77946_l());
        // A kind that opens no screen leaves null, which the cast passes through; editorRules
        // relies on that.
        stack.func_77973_b().func_77659_a(stack, client.field_70170_p, client);
        return (GuiWriteTag) Minecraft.func_71410_x().field_71462_r;
    }

    static void type(GuiWriteTag gui, String text) {
        for (char c : text.toCharArray()) {
            // Key code 0 means no special key, so each character is handled only as typed text.
            gui.func_73869_a(c, 0);
        }
    }

    static void escape(GuiWriteTag gui) {
        gui.func_73869_a((char) 0, Keyboard.KEY_ESCAPE);
    }

    @Test
    public void editsReachTheServer() {
        ItemStack stack = RalneZoTest.tag(1);
        CommonProxy.setInfoOnItem(stack, false, new String[] {"first"});
        GuiWriteTag gui = rightClick(stack);
        assertEquals("first", gui.lines[0].func_73781_b());
        gui.func_73863_a(X, Y, 0);
        gui.func_73864_a(X, Y + 16, 0);
        type(gui, "ab");
        // Return moves typing to the next line, which is why "§c" is expected as the third entry.
        gui.func_73869_a('\r', Keyboard.KEY_RETURN);
        type(gui, "§c");
        escape(gui);
        assertNull(Minecraft.func_71410_x().field_71462_r);
        assertArrayEquals(new String[] {"first", "ab", "§c"}, CommonProxy.getInfoOnItem(server.func_71045_bC(), false));
    }

    @Test
    public void editorRules() {
        ItemStack lore = RalneZoTest.tag(0);
        CommonProxy.setInfoOnItem(lore, true, new String[] {"old", "kept"});
        GuiWriteTag gui = rightClick(lore);
        gui.func_73864_a(X, Y, 1);
        type(gui, "§a");
        gui.func_73864_a(X, Y + 32, 0);
        type(gui, "12345678901234567890123456789012345+");
        escape(gui);
        assertArrayEquals(new String[] {"a", "kept", "12345678901234567890123456789012345", "+"},
                CommonProxy.getInfoOnItem(server.func_71045_bC(), true));

        // Kind 2 is expected to open no editor at all.
        rightClick(RalneZoTest.tag(2));
        assertNull(Minecraft.func_71410_x().field_71462_r);

        ItemStack description = RalneZoTest.tag(1);
        gui = rightClick(description);
        // The server's held stack is swapped for a plain item before closing, so the edit must not
        // be written onto whatever the player now holds: that item keeps no tag.
        server.func_70062_b(0, new ItemStack(Item.field_77711_v));
        gui.func_73864_a(X, Y, 0);
        type(gui, "x");
        escape(gui);
        assertNull(server.func_71045_bC().func_77978_p());
    }
}
