// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.*;

/**
 * Declares only two of the inventory methods of Bukkit's HumanEntity.
 */
public interface HumanEntity {

	InventoryView openInventory(Inventory inventory);

	void closeInventory();
}
