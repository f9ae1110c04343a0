/*
 * Shows a message on a player's action bar by reflection. It builds a text component and a chat
 * packet from classes in the package named by nmsver, then sends the packet through the player's
 * connection.
 */
package com.ixvetix.maintenance.utils;

import org.bukkit.entity.Player;

public class ActionBar {

	/**
	 * Must be set before sending. If any lookup fails, the send only prints a stack trace.
	 */
	public static String nmsver;

	// The action bar is a type 2 chat packet.
	public static void sendActionBar(Player player, String message) {
		
		try {
			String nms = "net.minecraft.server." + nmsver + ".";
			Object text = Class.forName(nms + "ChatComponentText").getConstructor(String.class).newInstance(message);
			Object packet = Class.forName(nms + "PacketPlayOutChat").getConstructor(Class.forName(nms + "IChatBaseComponent"), byte.class).newInstance(text, (byte) 2);
			Object handle = player.getClass().getMethod("getHandle").invoke(player);
			Object connection = handle.getClass().getField("playerConnection").get(handle);
			connection.getClass().getMethod("sendPacket", Class.forName(nms + "Packet")).invoke(connection, packet);
		}catch(ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}
}
