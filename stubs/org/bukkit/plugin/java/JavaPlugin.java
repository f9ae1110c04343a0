// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * config is a public field that CraftServer fills before onEnable. Bukkit's getConfig instead
 * loads config.yml from the data folder on first use.
 */
public abstract class JavaPlugin implements Plugin {

	public FileConfiguration config = new FileConfiguration();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		return config;
	}
}
