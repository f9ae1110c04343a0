// Minecraft server stand-in.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/**
 * Instead of writing to the network, sendPacket prints the chat text to the player, marking type 2
 * as an action bar. It accepts only chat packets.
 */
public class PlayerConnection {

	public CraftPlayer player;

	public void sendPacket(Packet packet) {
		PacketPlayOutChat chat = (PacketPlayOutChat) packet;
		player.sendMessage((chat.type == 2 ? "[action bar] " : "") + ((ChatComponentText) chat.component).text);
	}
}
