/*
 * Disconnects a player with the coloured maintenance tag before the reason; Main also uses Prefix
 * for chat replies.
 */
package com.ixvetix.maintenance.utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class PlayerKick {

	
	public static void KickPlayer(Player player, String reason) {
		
		player.kickPlayer(Prefix() + reason);
	}
	
	public static String Prefix() {
		
		// Ends in red, so the reason text after it shows red.
		return ChatColor.DARK_AQUA + "[" + ChatColor.GOLD + "Maintenance" + ChatColor.DARK_AQUA + "] " + ChatColor.RED;
	}
	
	
}
