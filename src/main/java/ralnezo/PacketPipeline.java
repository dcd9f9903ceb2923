/*
 * Sends item description edits over a custom payload channel and applies them to a player's held
 * item. sendItemDescriptionPacket packs a lore flag, a line count and the lines, builds the
 * payload with createPacket and sends it to the server. If the sender is holding the ItemDescTag
 * item, it also applies the edit to that item. On receipt, onPacketData reads the leading id byte
 * and passes id 0 to handleItemDescriptionPacket, which reads the remaining fields in the same
 * order they were written, so writer and reader must change together.
 */
package ralnezo;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class PacketPipeline implements IPacketHandler{
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player){
		DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
		byte packetId;
		try {
			packetId = data.readByte();
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		// Only id 0 is dispatched; any other id is read and then ignored.
		switch(packetId){
		case 0: handleItemDescriptionPacket(data);
		}
	}
	// Payload layout: packet id, player entity id, dimension id, then the additional values in order
	private static Packet250CustomPayload createPacket(int id, EntityPlayer player, Object[] additionalData) throws IOException{
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		DataOutputStream dataStream = new DataOutputStream(byteStream); 
	    Packet250CustomPayload packet = new Packet250CustomPayload();
		dataStream.writeByte(id);
		dataStream.writeInt(player.field_70157_k);
		dataStream.writeInt(player.field_70170_p.field_73011_w.field_76574_g);
		if (additionalData != null){
		for(Object o : additionalData ){
			// A null element ends the payload, so every value after it is dropped.
			if (o == null)break;
		// Values of any other type are skipped without writing anything. A byte[] is written raw
		// with no length prefix, so the reader must already know its size.
		if(o instanceof Boolean){
			dataStream.writeBoolean((Boolean)o);
		} else if (o instanceof Byte){
			dataStream.writeByte((Byte)o);
		} else if (o instanceof byte[]){
			dataStream.write((byte[])o);
	    } else	if (o instanceof Double){
	    dataStream.writeDouble((Double)o);
		} else if (o instanceof Float){
			dataStream.writeFloat((Float)o);
		} else if (o instanceof Short){
			dataStream.writeShort((Short)o);
		} else	if (o instanceof Integer){
			dataStream.writeInt((Integer)o);
		} else	if (o instanceof String){
			dataStream.writeUTF((String)o);
		}
		}
		}
		dataStream.close();
		packet.field_73630_a = "RalneZo";
		packet.field_73629_c = byteStream.toByteArray();
		// The length field equals the byte count of the data array set just above.
		packet.field_73628_b=byteStream.size();
		return packet;
	}

	public static void sendItemDescriptionPacket(EntityPlayer player, boolean lore, String[] lines){
		// There are two leading slots before the lines. For example, two lines give [lore, 2,
		// line1, line2].
		Object[] additionalInfo = new Object[lines.length+2];
		additionalInfo[0] = lore;
		// The count autoboxes to Integer, so it is written as a four-byte int, which matches
		// readInt on the receiving side.
		additionalInfo[1] = lines.length;
		for(int l=0;l<lines.length;l++){
			additionalInfo[l+2]=lines[l];
		}
		try{
		Packet250CustomPayload packet = PacketPipeline.createPacket(0, player, additionalInfo);
		PacketDispatcher.sendPacketToServer(packet);
		
		// The held item is also changed locally, under the same ItemDescTag check that the
		// receiver applies.
		if(player.func_71045_bC()!=null && player.func_71045_bC().func_77973_b().equals(RalneZo.ItemDescTag))
		CommonProxy.setInfoOnItem(player.func_71045_bC(), lore, lines);
		}catch (Exception e){ e.printStackTrace();}
	}
	
	public void handleItemDescriptionPacket(DataInputStream data){
			int playerID;
			int worldID;
			boolean lore;
			String[] lines;
			try {
				// Reading starts after the id byte that onPacketData already consumed.
				playerID = data.readInt();
				worldID = data.readInt();
				lore  = data.readBoolean();
				int length = data.readInt();
				lines = new String[length];
				for(int i=0;i<length;i++){
					lines[i] = data.readUTF();
				}
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// If the dimension is not loaded, or the entity id does not name a player, nothing is
			// applied.
			WorldServer world = DimensionManager.getWorld(worldID);
			if(world==null)return;
			Entity ent = world.func_73045_a(playerID);
			if(ent==null || !(ent instanceof EntityPlayer))return;
			EntityPlayer player = (EntityPlayer) ent;
			if(player.func_71045_bC()!=null && player.func_71045_bC().func_77973_b().equals(RalneZo.ItemDescTag))
			CommonProxy.setInfoOnItem(player.func_71045_bC(), lore, lines);
	}
}
