// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

/**
 * getItemMeta returns the stored meta itself, or null before it is set, whereas Bukkit returns a
 * copy.
 */
public class ItemStack {

	private ItemMeta meta;

	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}
}
