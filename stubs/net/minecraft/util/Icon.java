// Stand-in for the game: an item's icon.
package net.minecraft.util;

public interface Icon {
}
