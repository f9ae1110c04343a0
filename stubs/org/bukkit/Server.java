// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Declares only six of the methods of Bukkit's Server interface.
 */
public interface Server {

	int getMaxPlayers();

	Collection<? extends Player> getOnlinePlayers();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	int broadcastMessage(String message);
}
