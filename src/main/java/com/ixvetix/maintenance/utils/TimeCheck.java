/*
 * Broadcasts countdown messages from both timers to all online players' chat, each led by a prefix
 * that ends in yellow.
 */
package com.ixvetix.maintenance.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class TimeCheck {

	/**
	 * Sends only the bare number of seconds after the prefix, unlike DelayTimeCheck, which adds a
	 * label.
	 */
	public static void TimeCheckMsg(int time) {
		
		//Sends Message In Chat
		Bukkit.getServer().broadcastMessage(Prefix() + time);
	}
	
	public static void DelayTimeCheck(int time) {
		
		Bukkit.getServer().broadcastMessage(Prefix() + "The Maintenance Starts In: " + time);
	}
	
	public static String Prefix() {
		
		return ChatColor.DARK_AQUA + "[" + ChatColor.GOLD + "Maintenance" + ChatColor.DARK_AQUA + "] " + ChatColor.YELLOW;
	}
}
