// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

/**
 * Has only these few members, unlike Bukkit's Player with its many entity and permission methods.
 */
public interface Player extends HumanEntity, CommandSender {

	UUID getUniqueId();

	boolean hasPermission(String name);

	void kickPlayer(String message);
}
