// Stand-in for the game: the characters allowed in typed text.
package net.minecraft.util;

public class ChatAllowedCharacters {
    /** Printable characters; the formatting sign is not one. */
    public static boolean func_71566_a(char c) {
        return c >= ' ' && c != 127 && c != '§';
    }
}
