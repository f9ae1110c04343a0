// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import net.minecraft.server.v1_8_R3.*;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

/**
 * Prints everything sent to the player as "name <- message" through the server. Its EntityPlayer
 * handle has a connection pointing back at this player, so reflective packet sends land in the
 * same output.
 */
public class CraftPlayer implements Player {

	public String name;
	public Inventory open;
	private CraftServer server;
	private boolean op;
	private EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(CraftServer server, String name, boolean op) {
		this.server = server;
		this.name = name;
		this.op = op;
		handle.playerConnection = new PlayerConnection();
		handle.playerConnection.player = this;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public UUID getUniqueId() {
		// Derived from the name, so the same name always gets the same UUID, unlike a real account
		// id.
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public boolean hasPermission(String permission) {
		// Any permission is granted to an op and denied to everyone else, with no permission
		// system.
		return op;
	}

	public void kickPlayer(String message) {
		// Only prints and unlists the player; no event fires.
		sendMessage("[kicked] " + message);
		server.players.remove(name);
	}

	public void sendMessage(String message) {
		server.print(name + " <- " + message);
	}

	public InventoryView openInventory(Inventory inventory) {
		// Records the inventory for click commands and returns null instead of a view.
		open = inventory;
		sendMessage("[inventory] " + inventory);
		return null;
	}

	public void closeInventory() {
		open = null;
		sendMessage("[inventory closed]");
	}
}
