// Stand-in for the game: a mod's packet: channel, data and length.
package net.minecraft.network.packet;

public class Packet250CustomPayload {
    public String field_73630_a;
    public byte[] field_73629_c;
    public int field_73628_b;
}
