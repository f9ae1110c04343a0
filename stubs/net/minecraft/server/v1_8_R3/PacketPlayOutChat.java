// Minecraft server stand-in.
package net.minecraft.server.v1_8_R3;

/**
 * Only stores the component and type, unlike the server packet, which also serializes itself for
 * the network.
 */
public class PacketPlayOutChat implements Packet {

	IChatBaseComponent component;
	byte type;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		this.component = component;
		this.type = type;
	}
}
