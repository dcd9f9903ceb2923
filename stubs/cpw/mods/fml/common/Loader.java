// Stand-in for the game: what the game does when it starts with a mod, and no more. It loads the mod
// once, as the client or as a dedicated server, and registers the server world of dimension 0.
// Run as: Loader <mod class> [client|server] [config dir]
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class Loader {
    public static void main(String[] args) throws Exception {
        boolean client = args.length < 2 || !args[1].equals("server");
        load(Class.forName(args[0]), client, new File(args.length < 3 ? "run/config" : args[2]));
    }

    public static void load(Class<?> modClass, boolean client, File configDir) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            } else if (proxy != null) {
                field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        NetworkMod network = modClass.getAnnotation(NetworkMod.class);
        for (String channel : network.channels()) {
            NetworkRegistry.instance().registerChannel(network.packetHandler().newInstance(), channel);
        }
        Object[] events = {new FMLPreInitializationEvent(configDir, mod.modid()), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
        for (Object event : events) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(instance, event);
                }
            }
        }
        // Icons are registered only on the client and once, after post-initialization; the game
        // does it whenever it builds the item texture map.
        if (client) {
            IconRegister icons = new IconRegister();
            for (Item item : GameRegistry.items.values()) {
                item.func_94581_a(icons);
            }
        }
        // The game makes server worlds when a save loads; here dimension 0 gets an empty one as
        // soon as the mod is loaded.
        DimensionManager.setWorld(0, new WorldServer(new WorldProvider()));
        System.out.println("Loaded " + mod.name() + " " + mod.version() + " (" + mod.modid() + ") as the " + (client ? "client" : "server"));
        System.out.println(GameRegistry.items.size() + " item(s), " + GameRegistry.recipes.size() + " recipe(s); config in " + configDir);
    }
}
