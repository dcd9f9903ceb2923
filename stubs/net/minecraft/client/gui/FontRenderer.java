// Stand-in for the game: the font; it draws nothing.
package net.minecraft.client.gui;

public class FontRenderer {
}
