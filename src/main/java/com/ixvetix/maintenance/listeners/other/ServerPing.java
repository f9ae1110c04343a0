/*
 * Rewrites the server-list MOTD on each ping: a fixed maintenance notice while the shared flag is
 * set, otherwise the RegularMOTD config string.
 */
package com.ixvetix.maintenance.listeners.other;

import com.ixvetix.maintenance.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerPing implements Listener {

	int mplayers = Bukkit.getServer().getMaxPlayers();
	int oplayers = Bukkit.getServer().getOnlinePlayers().size();

	@EventHandler
	public void onServerPing(ServerListPingEvent e) {
		
		// Read from config on every ping rather than cached.
		String motd = Main.instance.getConfig().getString("RegularMOTD");
		
		if(Main.GetInMaintenance()) {
			e.setMotd(Prefix() + ChatColor.RED + "The Server Is Under Maintenance!");
		}else {
			e.setMotd(motd);
		}
	}

	/**
	 * Ends with RESET so the colour that follows is the caller's own.
	 */
	public static String Prefix() {
		
		return ChatColor.DARK_AQUA + "[" + ChatColor.GOLD + "Maintenance" + ChatColor.DARK_AQUA + "] " + ChatColor.RESET;
	}
}
