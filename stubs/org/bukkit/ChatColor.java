// Bukkit API stand-in.
package org.bukkit;

/**
 * Has only six of Bukkit's colours; each prints as the section sign plus the letter at its
 * ordinal.
 */
public enum ChatColor {
	DARK_AQUA, GOLD, GREEN, RED, YELLOW, RESET;

	public String toString() {
		return "\u00A7" + "36acer".charAt(ordinal());
	}
}
