// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

/**
 * Carries only the clicker, the inventory and the item, unlike Bukkit's event, which is built from
 * a view, slot and click type. Cancelling only sets a flag that the caller reads back.
 */
public class InventoryClickEvent {

	private HumanEntity who;
	private Inventory inventory;
	private ItemStack item;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, ItemStack item) {
		this.who = who;
		this.inventory = inventory;
		this.item = item;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return item;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
