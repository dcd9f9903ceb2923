// Stand-in for the game: FML's packet sending; the integrated server receives the packet at once.
package cpw.mods.fml.common.network;

import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketDispatcher {
    public static void sendPacketToServer(Packet250CustomPayload packet) {
        // Null manager and player, unlike FML, which passes both.
        NetworkRegistry.instance().getPacketHandler(packet.field_73630_a).onPacketData(null, packet, null);
    }
}
