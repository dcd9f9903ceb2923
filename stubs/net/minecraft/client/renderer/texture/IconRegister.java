// Stand-in for the game: the item texture map; an icon is the PNG assets/<domain>/textures/items/<name>.png.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Icon;
import net.minecraft.util.ResourceLocation;

public class IconRegister {
    private final Map<String, Icon> icons = new HashMap<>();

    public Icon func_94245_a(String name) {
        ResourceLocation icon = new ResourceLocation(name);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(icon.func_110624_b() + ":textures/items/" + icon.func_110623_a() + ".png"));
        return icons.computeIfAbsent(name, key -> new Icon() {
        });
    }
}
