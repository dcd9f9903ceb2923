// Stand-in for the game: the client, with its texture manager, font and the screen it shows.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final TextureManager textureManager = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** Shows a screen (null for none): the one before is closed, the new one laid out. */
    public void func_71373_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_73874_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            // Always 427x240; the game uses the scaled window size.
            screen.func_73872_a(this, 427, 240);
        }
    }
}
