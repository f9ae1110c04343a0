/*
 * Bukkit plugin entry point that holds the static maintenance flag, which the timers set and the
 * join and ping listeners read. It builds the delay menu on enable and opens it for any player who
 * runs this plugin's command.
 */
package com.ixvetix.maintenance;

import com.ixvetix.maintenance.listeners.RegisterAllListeners;
import com.ixvetix.maintenance.menus.Menu;
import com.ixvetix.maintenance.utils.ActionBar;
import com.ixvetix.maintenance.utils.PlayerKick;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable and cleared in onDisable; static callers such as the timers and ServerPing
	 * need it non-null while the plugin runs.
	 */
	public static Main instance;
	public static boolean InMaintenance;
	
	public Menu menu;

	public void onEnable() {
		
		instance = this;
		
		menu = new Menu(this);
		
		// Keeps only the last dot-separated segment of the server class's package name for
		// ActionBar to use.
		ActionBar.nmsver = Bukkit.getServer().getClass().getPackage().getName();
		ActionBar.nmsver = ActionBar.nmsver.substring(ActionBar.nmsver.lastIndexOf(".") + 1);
		
		RegisterAllListeners.RegisterListeners();
	}

	public void onDisable() {
		
		instance = null;
	}
	
	/**
	 * Every command routed here opens the same menu whatever the label or arguments, and returning
	 * true stops Bukkit printing usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			menu.show((Player) sender);
		}else {
			sender.sendMessage(PlayerKick.Prefix() + "Only players can use this!");
		}
		return true;
	}
	
	public static void SetInMaintenance(boolean Maintenance) {
		InMaintenance = Maintenance;
	}
	
	public static boolean GetInMaintenance() {
		return InMaintenance;
	}
}
