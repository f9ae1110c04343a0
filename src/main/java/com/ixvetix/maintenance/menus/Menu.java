/*
 * Builds one shared nine-slot menu with three wool items and starts the pre-maintenance countdown
 * when a player clicks one. The constructor fills the inventory and registers the object as a
 * listener, so creating a Menu is enough to receive clicks; Main creates it once and show opens
 * that same inventory for each player. A click stores a length of 600, 1200 or 1800 seconds in
 * Delay, restarts Delay's task and closes the menu.
 */
package com.ixvetix.maintenance.menus;

import com.ixvetix.maintenance.timers.Delay;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;
import org.bukkit.plugin.Plugin;

public class Menu implements Listener {

	/**
	 * One inventory shared by all viewers; clicks are matched against it with equals.
	 */
	private Inventory inv;
	
	private ItemStack ten;
	private ItemStack twenty;
	private ItemStack thirty;
	
	public Menu(Plugin p) {
		
		inv = Bukkit.getServer().createInventory(null, 9, "Delayed Maintenance");
		
		
		ten = createItem(DyeColor.GREEN, ChatColor.GREEN + "10 Minutes", "Maintenance", "Starts In", "10 Minutes");
		twenty = createItem(DyeColor.GREEN, ChatColor.GREEN + "20 Minutes", "Maintenance", "Starts In", "20 Minutes");
		thirty = createItem(DyeColor.GREEN, ChatColor.GREEN + "30 Minutes", "Maintenance", "Starts In", "30 Minutes");
		
		// Slots 2, 4 and 6 of 0–8 space the three items evenly across the row.
		inv.setItem(2, ten);
		inv.setItem(4, twenty);
		inv.setItem(6, thirty);
		
		
		Bukkit.getServer().getPluginManager().registerEvents(this, p);
	}
	
	private ItemStack createItem(DyeColor dc, String name, String l1, String l2, String l3) {
		
		// Uses the legacy material-data Wool API to build a single dyed wool block.
		ItemStack i = new Wool(dc).toItemStack(1);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(name);
		im.setLore(Arrays.asList(l1, l2, l3));
		i.setItemMeta(im);
		return i;
	}
	
	public void show(Player p) {
		p.openInventory(inv);
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		
		if(e.getWhoClicked() instanceof Player) {
			
			Player player = (Player) e.getWhoClicked();
			
			// Clicks in any other inventory return before anything is cancelled, so those
			// inventories behave normally.
			if(!e.getInventory().equals(inv)) {
				return;
			}
			
			// Clicks outside the inventory have no item
			if(e.getCurrentItem() == null) {
				return;
			}
				
			// An item with no meta or no display name can't match any label below.
			if(e.getCurrentItem().getItemMeta() == null || e.getCurrentItem().getItemMeta().getDisplayName() == null) {
				return;
			}
			
			// Matching is by substring of the display name, so each label must stay distinct; only
			// matching clicks are cancelled, which stops the item being taken. 600 is 10 × 60
			// seconds.
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains("10 Minutes")) {
				
				e.setCancelled(true);
				// SetTime must come before Start, because Start copies the stored time into its
				// counter.
				Delay.SetTime(600);
				Delay.Start();
				player.closeInventory();
			}
			
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains("20 Minutes")) {
				
				e.setCancelled(true);
				Delay.SetTime(1200);
				Delay.Start();
				player.closeInventory();
			}
			
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains("30 Minutes")) {
				
				e.setCancelled(true);
				Delay.SetTime(1800);
				Delay.Start();
				player.closeInventory();
			}
		}
		
	}
}
