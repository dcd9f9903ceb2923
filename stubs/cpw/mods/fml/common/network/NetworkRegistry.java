// Stand-in for the game: FML's registry of GUI handlers and packet channels.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry {
    private static final NetworkRegistry INSTANCE = new NetworkRegistry();
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();
    private final Map<String, IPacketHandler> packetHandlers = new HashMap<>();

    public static NetworkRegistry instance() {
        return INSTANCE;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }

    public void registerChannel(IPacketHandler handler, String channel) {
        // One handler per channel here: a second replaces the first, where FML keeps both.
        packetHandlers.put(channel, handler);
    }

    public IPacketHandler getPacketHandler(String channel) {
        return packetHandlers.get(channel);
    }
}
