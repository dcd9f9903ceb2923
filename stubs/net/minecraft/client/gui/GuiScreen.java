// Stand-in for the game: a screen. Escape closes it; drawing draws nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen {
    protected Minecraft field_73882_e;
    public int field_73880_f;
    public int field_73881_g;
    protected FontRenderer field_73886_k;

    /** Lays the screen out at the given size. */
    public void func_73872_a(Minecraft mc, int width, int height) {
        field_73882_e = mc;
        field_73886_k = mc.field_71466_p;
        field_73880_f = width;
        field_73881_g = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }

    protected void func_73864_a(int mouseX, int mouseY, int button) {
    }

    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            // Only closes the screen; the game also gives focus back to the world.
            field_73882_e.func_71373_a(null);
        }
    }

    public void func_73874_b() {
    }

    public boolean func_73868_f() {
        return true;
    }
}
