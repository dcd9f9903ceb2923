// Stand-in for the game: binds a texture, which fails when its PNG is missing; it draws nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        String file = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        // Throws, where the game falls back to a placeholder texture.
        if (getClass().getClassLoader().getResource(file) == null) {
            throw new IllegalStateException("missing texture " + file);
        }
    }
}
