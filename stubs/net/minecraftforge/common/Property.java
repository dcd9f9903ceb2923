// Stand-in for the game: one value of Forge's config file.
package net.minecraftforge.common;

public class Property {
    private final String value;

    public Property(String value) {
        this.value = value;
    }

    public int getInt() {
        // A value that is not a number throws here, while Forge's returns -1.
        return Integer.parseInt(value);
    }
}
