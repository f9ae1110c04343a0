/*
 * Registers one ServerPing and one PlayerJoin listener with the server's plugin manager under
 * Main.instance. Each call adds fresh instances, so a second call would double every handler.
 */
package com.ixvetix.maintenance.listeners;

import com.ixvetix.maintenance.Main;
import com.ixvetix.maintenance.listeners.other.ServerPing;
import com.ixvetix.maintenance.listeners.player.PlayerJoin;

import org.bukkit.Bukkit;

public class RegisterAllListeners {

	public static void RegisterListeners() {
		
		Bukkit.getServer().getPluginManager().registerEvents(new ServerPing(), Main.instance);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoin(), Main.instance);
	}
}
