// Bukkit API stand-in.
package org.bukkit.material;

import org.bukkit.DyeColor;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.inventory.ItemStack;

/**
 * The colour is not kept, and toItemStack ignores the amount. It returns an item with an empty
 * meta, unlike Bukkit's coloured stack.
 */
public class Wool {

	public Wool(DyeColor color) {
	}

	public ItemStack toItemStack(int amount) {
		ItemStack item = new ItemStack();
		item.setItemMeta(new CraftServer.Meta());
		return item;
	}
}
